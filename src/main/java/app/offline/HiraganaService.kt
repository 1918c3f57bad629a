/*
 * Replaces the locally stored hiragana cards of a store type with a freshly fetched list, and
 * gathers the resource references those cards point to. A sync fetches the responses through the
 * API, then deletes the old cards' resources and card rows. It then registers metadata for the new
 * resources and inserts the card rows followed by their content rows. Fetch failures other than
 * cancellation are reported to Crashlytics and to the caller's error handler instead of being
 * thrown.
 */
package app.offline

import app.api.requests.HiraganaCardFetcher
import app.data.model.HiraganaCard
import app.data.model.HiraganaCardContent
import app.repository.ReviewLocalRepository
import app.search.filter.QueryFilter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralvevo.kanjiburger.data.api.model.response.HiraganaCardResponse
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import model.types.Language
import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException

class HiraganaService(
    val api: HiraganaCardFetcher,
    val repository: ReviewLocalRepository,
    private val resourceService: ResourceService,
) {

    /**
     * When the fetch fails, syncHiragana never runs, so the stored cards and resources stay as
     * they were.
     */
    suspend fun syncHiraganaWithErrorHandling(
        filter: QueryFilter,
        errorHandler: (AppError) -> Unit,
        storeType: StoreType,
    ) {
        // Only the fetch is guarded; failures while storing propagate to the caller
        runCatching {
            // Only the second element of the fetch result, the response list, is passed on.
            api.fetchHiraganaCard(filter).second
        }.onSuccess {
            syncHiragana(it, storeType)
        }.onFailure {
            // A cancelled sync ends here too, but is no sync error: it goes on to the caller.
            if (it is CancellationException) throw it
            FirebaseCrashlytics.getInstance().recordException(it)
            errorHandler(AppError.SyncError(it))
        }
    }

    /**
     * Builds a flat list of resource ids from the stored cards: the sound sample, the write helper
     * and the French content's image of each card, skipping nulls. For example, a card with a
     * sound and a French image but no helper adds 2 entries.
     */
    suspend fun collectHiraganaStrings(type: StoreType) = ArrayList<String>().apply {
        repository.countAll(type)
            .forEach { hiragana ->
                hiragana.card.soundSample?.let { add(it) }
                hiragana.card.getWriteHelper()?.let { add(it) }
                // first throws NoSuchElementException when a stored card has no French content, so
                // every card needs one; images in other languages are not collected here.
                hiragana.contents
                    .first { it.language == Language.FRENCH }
                    .imageCard?.let { add(it) }
            }
    }

    /**
     * Order matters: the old resource ids are read from the stored rows before deleteAll removes
     * those rows, because reading them afterwards would find nothing to delete.
     */
    suspend fun syncHiragana(
        hiraganas: List<HiraganaCardResponse>,
        type: StoreType,
    ) {
        // Drop the resources of the stored hiragana before replacing them
        repository.countAll(type)
            .map { hiraganaLocal ->
                listOf(
                    *(hiraganaLocal.card.soundSample?.let { listOf(it) } ?: emptyList()).toTypedArray(),
                    *(hiraganaLocal.card.getWriteHelper()?.let { listOf(it) } ?: emptyList()).toTypedArray(),
                    *(hiraganaLocal.contents.mapNotNull { it.imageCard }).toTypedArray(),
                )
            }
            .also { resourceService.deleteResourceCollection(it.flatten(), type) }
            .also { repository.getDatabase(type).hiraganaCardDao().deleteAll() }

        // Registers metadata for every resource the new responses reference, all under
        // FeaturePackage.KANA; unlike collectHiraganaStrings, this includes images from every
        // content language.
        resourceService.localStore.updateMetadata(ArrayList(buildList {
            hiraganas.forEach {
                it.soundSample?.let { add(it.toResourceModel(FeaturePackage.KANA, false)) }
                it.writeHelper?.let { add(it.toResourceModel(FeaturePackage.KANA, false)) }
                it.content?.forEach {
                    it.imageCard?.let { add(it.toResourceModel(FeaturePackage.KANA, false)) }
                }
            }
        }), type)

        hiraganas
            .map {
                // Resources are kept as id strings only; a missing writeHelper or soundSample
                // stays null in the row.
                HiraganaCard(
                    uuid = it.id.toString(),
                    hiragana = it.hiragana,
                    romaji = it.romaji,
                    writeHelper = it.writeHelper?.id?.toString(),
                    soundSample = it.soundSample?.id?.toString(),
                    published = it.published,
                    isFree = it.isFree,
                    created = it.created,
                    updated = it.updated,
                    rowId = 0L,
                )
            }
            .also { repository.getDatabase(type).hiraganaCardDao().insertAll(it) }

        // Each content row takes its parent's id as parentCard. A response with null contents stores
        // no content rows.
        hiraganas.forEach { hiraganaResponse ->
            hiraganaResponse.content?.let { contents ->
                contents
                    .map {
                        // The image reference is stored as its id string, or as null when the
                        // content has no image.
                        HiraganaCardContent(
                            uuid = it.id.toString(),
                            language = it.language,
                            colorCard = it.colorCard,
                            imageCard = it.imageCard?.id?.toString(),
                            tip = it.tip,
                            created = it.created,
                            updated = it.updated,
                            parentCard = hiraganaResponse.id.toString(),
                            rowId = 0L,
                        )
                    }.also {
                        // Runs once per response that has contents, after all card rows have been
                        // inserted.
                        repository.getDatabase(type).hiraganaCardContentDao().insertAll(it)
                    }
            }
        }
    }
}
