/*
 * Replaces the locally stored katakana cards of one store type with cards fetched from the API,
 * and keeps the resource records in step with them. fetchAndSync loads the cards and, only if
 * loading succeeds, hands them to syncKatakana. syncKatakana first removes the resources and rows
 * of the current cards, then records metadata for the new resources and inserts the new cards and
 * their contents. getResourceIdentifiers lists resource ids of the stored cards.
 */
package app.offline

import app.api.requests.KatakanaCardLoader
import app.data.model.KatakanaCard
import app.data.model.KatakanaCardContent
import app.repository.ListLocalRepository
import app.search.filter.QueryFilter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ralvevo.kanjiburger.data.api.model.response.KatakanaCardResponse
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import model.types.Language
import kotlin.coroutines.cancellation.CancellationException

class KatakanaService(
    val api: KatakanaCardLoader,
    val database: ListLocalRepository,
    val sync: ResourceService,
) {
    suspend fun fetchAndSync(
        filter: QueryFilter,
        errorHandler: (AppError) -> Unit,
        storeType: StoreType
    ) {
        // If loading fails for any reason other than cancellation, the error is sent to
        // Crashlytics and to errorHandler, and the method returns early, so the stored cards stay
        // untouched.
        val group = try {
            api.loadKatakanaCard(filter = filter).second
        } catch (error: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as a sync error.
            throw error
        } catch (error: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(error)
            errorHandler(AppError.SyncError(error))
            return
        }
        syncKatakana(group, storeType)
    }

    suspend fun getResourceIdentifiers(type: StoreType): List<String> {
        val identifiers = mutableListOf<String>()
        database.getAllLists(type).forEach {
            it.card.soundSample?.let { sound -> identifiers.add(sound) }
            it.card.writeHelper?.let { helper -> identifiers.add(helper) }
            // Only the French content's image is collected, and first throws
            // NoSuchElementException if a stored card has no French content.
            it.contents.first { content -> content.language == Language.FRENCH }.imageCard?.let { image -> identifiers.add(image) }
        }
        return identifiers
    }

    suspend fun syncKatakana(
        cards: List<KatakanaCardResponse>,
        type: StoreType,
    ) {
        // Resources are deleted using the identifiers of the cards currently stored, so this step
        // must run before the card rows are cleared below.
        sync.deleteResourceCollection(
            database.getAllLists(type).map {
                val identifiers = mutableListOf<String>()
                it.card.soundSample?.let { sound -> identifiers.add(sound) }
                it.card.writeHelper?.let { helper -> identifiers.add(helper) }
                it.contents.forEach { content ->
                    content.imageCard?.let { image -> identifiers.add(image) }
                }
                identifiers
            }.flatten(),
            type,
        )

        // Stored cards are replaced by the fetched ones
        database.getDatabase(type).katakanaCardDao().deleteAll()

        sync.localStore.updateMetadata(
            ArrayList(cards.map {
                // Builds a list per card: the sound and write helper resources plus each content's
                // image resource, with nulls skipped. A card with null content gives only the
                // first two. For example, a card with a sound, no helper and two contents with
                // images yields three models.
                listOfNotNull(
                    it.soundSample?.toResourceModel(FeaturePackage.KANA, false),
                    it.writeHelper?.toResourceModel(FeaturePackage.KANA, false),
                ) + (it.content?.mapNotNull { content ->
                    content.imageCard?.toResourceModel(FeaturePackage.KANA, false)
                } ?: emptyList())
            }.flatten()),
            type,
        )

        database.getDatabase(type).katakanaCardDao().insertAll(
            cards.map {
                // The write helper and sound sample are stored as the id strings of the response
                // objects, not as the objects themselves.
                KatakanaCard(
                    uuid = it.id.toString(),
                    katakana = it.katakana,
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
        )

        // Contents are inserted per card after the cards, and each is linked through parentCard to
        // its card's id string. Cards with null content get no content rows.
        cards.forEach { card ->
            card.content?.let {
                val cardUuid = card.id
                database.getDatabase(type).katakanaCardContentDao().insertAll(
                    it.map { content ->
                        KatakanaCardContent(
                            uuid = content.id.toString(),
                            language = content.language,
                            colorCard = content.colorCard,
                            imageCard = content.imageCard?.id?.toString(),
                            tip = content.tip,
                            created = content.created,
                            updated = content.updated,
                            parentCard = cardUuid.toString(),
                            rowId = 0L,
                        )
                    }
                )
            }
        }
    }
}
