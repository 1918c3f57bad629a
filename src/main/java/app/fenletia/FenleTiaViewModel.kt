/*
 * Holds the state of one kanji card screen. loadFenleTia reads a card with its children from the
 * chosen store, builds an ActionPayload with pronunciations, sound and image, and posts it
 * followed by the matching personal note. The vocabulary list is paged separately: a remote
 * mediator fills the CACHE store, and a paging source reads the store of the card loaded when the
 * pager is built. Extension functions in this package also write to the error and note LiveData.
 */
package app.fenletia

import app.paging.mediatedPager
import androidx.lifecycle.LiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.study.model.KanjiWithVocabularyRelation
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.MutableLiveData
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import app.data.model.KanjiPersonalNote
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import decoder.ImageDecoder
import model.ActionPayload
import model.KanjiPronunciationPayload
import app.offline.KanjiService
import app.offline.OfflinePackRepository
import app.offline.ResourceService

class FenleTiaViewModel(
    internal val kanjiRepository: KanjiService,
    internal val relationRepository: ResourceService,
    internal val offlineRepository: OfflinePackRepository
) : ViewModel() {

    /**
     * Data of the current kanji card.
     */
    internal val cardLiveData : MutableLiveData<ActionPayload> by lazy {
        MutableLiveData<ActionPayload>()
    }

    private val noteLiveData: MutableLiveData<KanjiPersonalNote> = MutableLiveData<KanjiPersonalNote>()

    /**
     * The card and the personal note the fragment observes.
     */
    val card: LiveData<ActionPayload> get() = cardLiveData

    val note: LiveData<KanjiPersonalNote> get() = noteLiveData

    fun checkOfflineAvailable(identifier: String, difficulty: Difficulty) = checkOfflineIsAvailable(difficulty, identifier)

    /**
     * Receives AppError values, for example when checkOfflineIsAvailable finds the offline pack
     * disabled.
     */
    val errorLiveData = MutableLiveData<AppError>()

    fun loadFenleTia(identifier: String, store: StoreType) {
        // Runs on IO because it reads databases and resource bytes, so every result is sent with
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {

            val fenleTia = kanjiRepository.storeDatabases
                .getDatabase(store)
                .getFenleTiaDao()
                .getCardWithChildren(identifier)!!

            // Each pronunciation keeps only its first content. Its sound is null when there is no
            // sound sample or the store returns no bytes; otherwise the bytes go through
            // ImageDecoder.decode.
            val pronunciations = fenleTia.pronunciationCollection.map {
                KanjiPronunciationPayload(
                    pronunciation = it.pronunciation,
                    content = it.contents.firstOrNull(),
                    sound = it.pronunciation.soundSample?.let { sound ->
                        relationRepository.getResourceBytes(sound,store)?.let { bytes ->
                            ImageDecoder.decode(bytes)
                        }
                    }
                )
            }

            // A card with no content ends this coroutine
            // before anything is posted.
            val payload = ActionPayload(
                card = fenleTia.card,
                content = fenleTia.contentCollection.firstOrNull() ?: return@launch,
                pronunciations = pronunciations,
                image = fenleTia.card.imageCard?.let {
                    // The image URI is resolved in the same store the card came from.
                    relationRepository.getResourceUri(it, store)
                },
                storeType = store
            )

            cardLiveData.postValue(payload)
            // The note is looked up by the card's uuid in the kanjiDao of storeDatabases, not in
            // the per-store database, and is posted after the card.
            getNoteLiveData().postValue(kanjiRepository.storeDatabases.kanjiDao.findByUuid(payload.card.uuid))

        }
    }

    /**
     * The vocabulary of the kanji, paged from the store of the loaded card while the mediator
     * fills the cache.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun vocabularies(identifier: String): Flow<PagingData<KanjiWithVocabularyRelation>> {
        // The store is read only once, when the pager is built. If no card has been posted yet it
        // is CACHE, and a card loaded later does not change an existing flow.
        val store = cardLiveData.value?.storeType ?: StoreType.CACHE
        return mediatedPager(
            PagingConfig(pageSize = 20),
            KanjiVocabularyRemoteMediator(identifier, store),
            KanjiByIdentifierLambda(this, identifier, store)
        ).flow.cachedIn(viewModelScope)
    }

    fun getNoteLiveData(): MutableLiveData<KanjiPersonalNote> {
        return noteLiveData
    }

}
