/*
 * Builds hiragana and katakana card lists and publishes the one matching kanaType through
 * LiveData. loadCards fetches cards with images and decoded sounds, in parallel per card.
 * loadOfflineKana builds the same cards without resources; checkOfflineAvailable starts it when
 * the kana pack is enabled. Both paths fill the two private lists and then call publishCards, and
 * failures surface through errorLiveData.
 */
package ixdarix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.exception.MissingResourceException
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import app.offline.HiraganaService
import app.offline.KatakanaService
import app.offline.OfflinePackRepository
import app.offline.ResourceService
import decoder.ImageDecoder
import jf.IxdaRixDetails
import jf.IxdaRixItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * featureChecker stays public because CheckOfflineAvailableCoroutine reads it to choose between
 * loading and reporting an error.
 */
class IxdaRixViewModel(
    private val hiraganaRepository: HiraganaService,
    private val katakanaRepository: KatakanaService,
    private val resourceRepository: ResourceService,
    val featureChecker: OfflinePackRepository
) : ViewModel() {

    /**
     * Despite its name, this carries whichever list kanaType selects, so katakana cards arrive
     * here when kanaType is KATAKANA.
     */
    val hiraganaCardsLiveData = MutableLiveData<List<IxdaRixItem>>()
    private val hiraganaCards = ArrayList<IxdaRixItem>()
    private val katakanaCards = ArrayList<IxdaRixItem>()

    val errorLiveData = MutableLiveData<AppError>()

    var kanaType: KanaType = KanaType.HIRAGANA

    /**
     * Raised before and lowered after the two offline fetches in loadOfflineKana; loadCards leaves
     * it unchanged.
     */
    var pendingLoads = 0

    /**
     * Loads both kana with their images and sounds; a card whose image cannot be had reports the
     * missing-resource error.
     */
    fun loadCards(storeType: StoreType) {
        // viewModelScope runs on the main dispatcher, so the list changes and the errorLiveData
        // assignment below happen on the main thread.
        viewModelScope.launch {
            try {
                // coroutineScope hands a failed card's exception to this catch instead of failing
                // the view model's scope.
                coroutineScope {
                    // Hiragana's awaitAll completes before katakana starts, so the two kinds load
                    // one after the other while each kind's cards load in parallel.
                    fetchHiraganaWithResources(this, storeType)
                    fetchKatakanaWithResources(this, storeType)
                }
                publishCards()
            } catch (e: MissingResourceException) {
                // Only MissingResourceException is caught; publishCards is skipped, so observers
                // keep the last published list even if the private lists were already cleared.
                errorLiveData.value = AppError.MissingResource()
            }
        }
    }

    /**
     * When the kana pack is enabled, the helper launches loadOfflineKana with StoreType.LOCAL on
     * Dispatchers.IO; otherwise it posts OfflinePackageUnavailable.
     */
    fun checkOfflineAvailable() = CheckOfflineAvailableCoroutine(this).invokeSuspend()

    suspend fun loadOfflineKana(storeType: StoreType) {
        pendingLoads++

        val hiragana = fetchHiraganaWithoutResources(storeType)

        val katakana = fetchKatakanaWithoutResources(storeType)

        pendingLoads--

        withContext(Dispatchers.Main) {
            // MutableLiveData.value may only be set on the main thread, and this function runs on
            // IO, hence the switch before touching the lists and publishing.
            hiraganaCards.clear()
            hiraganaCards.addAll(hiragana)
            katakanaCards.clear()
            katakanaCards.addAll(katakana)
            publishCards()
        }
    }

    private suspend fun fetchHiraganaWithResources(
        scope: CoroutineScope,
        storeType: StoreType
    ) {
        hiraganaCards.clear()

        val deferred = hiraganaRepository.repository.countAll(storeType)
            .map { cardWithContent ->

                scope.async(Dispatchers.IO) {

                    // first() throws NoSuchElementException when a card has no contents, and the
                    // catch in loadCards does not handle that.
                    val content = cardWithContent.contents.first()
                    // A card without imageCard gets a null URI; only a declared image whose lookup
                    // returns null fails the whole load.
                    val imageUri = content.imageCard?.let {
                        resourceRepository.getResourceUri(it, storeType)
                            ?: throw MissingResourceException()
                    }

                    // A missing sound sample or missing bytes just leave soundImage null instead
                    // of failing.
                    val soundImage = cardWithContent.card.soundSample
                        ?.let {
                            resourceRepository.getResourceBytes(it, storeType)
                                ?.let { bytes -> ImageDecoder.decode(bytes) }
                        }

                    IxdaRixItem(
                        cardWithContent.card,
                        IxdaRixDetails(content, imageUri),
                        soundImage,
                        storeType
                    )
                }
            }

        // awaitAll keeps list order and the result is then sorted by sortKey; one failed card
        // cancels the rest and rethrows here.
        val finalResult = deferred.awaitAll()
            .sortedWith(compareBy { it.card.sortKey })

        hiraganaCards.addAll(finalResult)
    }

    private suspend fun fetchHiraganaWithoutResources(
        storeType: StoreType
    ): List<IxdaRixItem> {

        // The cards have a null image URI and no sound, so no resource lookups happen.
        return hiraganaRepository.repository.countAll(storeType)
            .map { cardWithContent ->

                IxdaRixItem(
                    cardWithContent.card,
                    IxdaRixDetails(cardWithContent.contents.first(), null),
                    null,
                    storeType
                )
            }
    }

    private suspend fun fetchKatakanaWithResources(
        scope: CoroutineScope,
        storeType: StoreType
    ) {

        katakanaCards.clear()

        // Mirrors fetchHiraganaWithResources but reads katakana through the database's
        // getAllLists.
        val deferred = katakanaRepository.database.getAllLists(storeType)
            .map { cardWithContent ->

                scope.async(Dispatchers.IO) {

                    val content = cardWithContent.contents.first()
                    val imageUri = content.imageCard?.let {
                        resourceRepository.getResourceUri(it, storeType)
                            ?: throw MissingResourceException()
                    }

                    val soundImage = cardWithContent.card.soundSample
                        ?.let {
                            resourceRepository.getResourceBytes(it, storeType)
                                ?.let { bytes -> ImageDecoder.decode(bytes) }
                        }

                    IxdaRixItem(
                        cardWithContent.card,
                        IxdaRixDetails(content, imageUri),
                        soundImage,
                        storeType
                    )
                }
            }

        val finalResult = deferred.awaitAll()
            .sortedWith(compareBy { it.card.sortKey })

        katakanaCards.addAll(finalResult)
    }

    private suspend fun fetchKatakanaWithoutResources(
        storeType: StoreType
    ): List<IxdaRixItem> {

        return katakanaRepository.database.getAllLists(storeType)
            .map { cardWithContent ->

                IxdaRixItem(
                    cardWithContent.card,
                    IxdaRixDetails(cardWithContent.contents.first(), null),
                    null,
                    storeType
                )
            }
    }

    // Publishes only once both hiragana and katakana cards are loaded.
    fun publishCards() {

        var cards = hiraganaCards
        // Example: with 46 hiragana cards and an empty katakana list nothing is posted; with both
        // filled and kanaType KATAKANA, the katakana list is posted.
        if (cards.isNotEmpty() && katakanaCards.isNotEmpty()) {
            cards = when (kanaType) {
                KanaType.HIRAGANA -> cards
                KanaType.KATAKANA -> katakanaCards
            }

            hiraganaCardsLiveData.value = cards
        }
    }
}
