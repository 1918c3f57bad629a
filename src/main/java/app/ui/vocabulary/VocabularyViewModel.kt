/*
 * Holds the vocabulary screen's state. fetchVocabulary runs the offline check on IO, and when the
 * check succeeds it calls loadVocabulary with the local store. loadVocabulary reads the word,
 * takes its French content, decodes the sound resources of the word and of each sample, and posts
 * a VocabularyResult. getDecompositions reads the store type from that result, so the result
 * should be posted before it is called. openKanji publishes the card to open next.
 */
package app.ui.vocabulary

import app.paging.mediatedPager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import decoder.ImageDecoder
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.data.model.FenleTia
import app.data.model.Vocabulary
import kotlinx.coroutines.flow.Flow
import model.KanjiDecomposition
import model.types.Language
import model.VocabularyResult
import model.VocabularySample
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import app.offline.VocabularyService

class VocabularyViewModel(
    val repository: VocabularyService,
    val localStore: ResourceService,
    val featureChecker: OfflinePackRepository
) : ViewModel() {

    val lazyVocabulary by lazy { MutableLiveData<VocabularyResult>() }
    val errorEvent = MutableLiveData<AppError>()

    fun loadVocabulary(identifier: String, storeType: StoreType) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = repository.dao.getDatabase(storeType).strokeDao()
            // If no entry has this key, this throws and ends the coroutine before anything is
            // posted.
            val vwc = dao.findByKey(identifier)!!

            // first throws if the word has no French content.
            val content = vwc.contents.first { it.vocabularyContent.language == Language.FRENCH }
            // A sample's sound is decoded only when it has a sound uuid and its bytes are found;
            // otherwise the sound is null.
            val samples = content.samples.map {
                VocabularySample(
                    it,
                    it.soundSampleUuid?.let { localStore.getResourceBytes(it, storeType) }?.let { ImageDecoder.decode(it) }
                )
            }

            lazyVocabulary.postValue(VocabularyResult(
                vwc.vocabulary,
                content.vocabularyContent,
                samples,
                vwc.vocabulary.soundVocabulary?.let { localStore.getResourceBytes(it, storeType) }?.let { ImageDecoder.decode(it) },
                storeType
            ))
        }
    }

    /** Offline: the word is read from the local database when its vocabulary pack is enabled. */
    fun fetchVocabulary(identifier: String) {
        viewModelScope.launch(Dispatchers.IO, block = OfflineAvailabilityCheck(this, identifier))
    }

    /** The kanji of the vocabulary, paged from the relation request into the store the word was read from. */
    @OptIn(ExperimentalPagingApi::class)
    fun getDecompositions(vocabulary: Vocabulary): Flow<PagingData<KanjiDecomposition>> {
        // If no result has been posted yet, CACHE is used even for a word that was read from the
        // local store.
        val storeType = lazyVocabulary.value?.storeType ?: StoreType.CACHE
        val pageSize = VocabularyDecompositionRemoteMediator.PAGE_SIZE
        return mediatedPager(
            config = PagingConfig(pageSize = pageSize, initialLoadSize = pageSize * 4),
            mediator = VocabularyDecompositionRemoteMediator(vocabulary.uuid, storeType),
            sources = { repository.dao.getDatabase(storeType).radicalDao().getCollection(vocabulary.uuid) }
        ).flow.cachedIn(viewModelScope)
    }

    /** The kanji card the screen opens next. */
    val kanjiToOpen = MutableLiveData<FenleTia>()

    fun openKanji(item: KanjiDecomposition) {
        // Setting value directly means this must be called on the main thread.
        kanjiToOpen.value = item.cardWithContent.card
    }
}
