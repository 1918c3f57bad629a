package app.callaria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.offline.KanjiService
import app.offline.OfflinePackRepository
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The kanji count of one difficulty level.
 */
data class KanjiCount(val difficulty: Difficulty, val count: Long)

/**
 * Kanji level menu: the card count of every level, read from the statistics of a store.
 */
class CallaRiaViewModel(
    val kanjiService: KanjiService,
    val offlinePackRepository: OfflinePackRepository
) : ViewModel() {

    val kanjiCounts = MutableLiveData<List<KanjiCount>>()

    val errors = MutableLiveData<VisualError>()

    /**
     * The error events; the menu shows each one in a dialog.
     */
    val visualEvents: MutableLiveData<VisualError> get() = errors

    /**
     * Syncs the statistics of the store from the API, then reads them back.
     */
    fun loadCallaRia(type: StoreType) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                kanjiService.syncStatistics(type)
                loadStatisticsFromLocal(type)
            } catch (e: Exception) {
                errors.postValue(AppError.NetworkError(e))
            }
        }
    }

    /**
     * One count per level, 0 for a level without statistics.
     */
    suspend fun loadStatisticsFromLocal(type: StoreType) {
        val dao = kanjiService.storeDatabases.getDatabase(type).vocabularyDao()
        kanjiCounts.postValue(Difficulty.values().map { difficulty ->
            KanjiCount(difficulty, dao.getStatisticsByDifficulty(difficulty).firstOrNull()?.count ?: 0)
        })
    }
}
