/*
 * Serves the kanji list screen in three ways: a paged flow of list items for a difficulty and
 * store, image Uri lookup, and an offline pack check that reports through two LiveData fields.
 * Rows are paged from the database that the stored package status selects. Rows without French
 * content are dropped, and the rest are mapped to list items.
 */
package app.kanji.paging

import app.paging.mediatedPager
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.model.KanjiListItem
import app.study.model.KanjiWithContentDifficultyRelation
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.flow.Flow
import app.offline.KanjiService
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError

class KanjiListViewModel(
    val featureRepository: KanjiService,
    val kanjiRepository: ResourceService,
    val offlinePackageRepository: OfflinePackRepository
) : ViewModel() {

    /**
     * Only ever set to true, by checkOfflineAvailability; a failed check goes to error instead.
     */
    val offlineAvailable = MutableLiveData<Boolean>()
    val error = MutableLiveData<AppError>()

    /**
     * The kanji of a level, paged from the store's database while the mediator fills the cache.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun allKanjiList(difficulty: Difficulty, type: StoreType): Flow<PagingData<KanjiListItem>> {
        // Pages hold 20 rows. The unchecked cast assumes the DAO's content page is a PagingSource
        // keyed by Int over the relation rows.
        val pager = mediatedPager(PagingConfig(pageSize = 20), KanjiRemoteMediator(difficulty, type)) {
            @Suppress("UNCHECKED_CAST")
            FeaturePackageStatusLambda(this, difficulty)() as PagingSource<Int, KanjiWithContentDifficultyRelation>
        }
        // cachedIn keeps the transformed pages in viewModelScope, so a screen that collects again
        // gets them without a new load.
        return KanjiPayloadFlow(pager.flow, type).cachedIn(viewModelScope)
    }

    suspend fun fetchImageCard(imageCardUri: String, storeType: StoreType): Uri? =
        FetchImageCardUriCoroutine(this, imageCardUri, storeType)()

    fun checkOfflineAvailability(difficulty: Difficulty) = CheckOfflineAvailabilityCoroutine(this, difficulty)()
}
