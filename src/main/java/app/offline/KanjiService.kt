/*
 * Writes downloaded kanji card data into the local database chosen by each store type, and later
 * lists or removes that data by difficulty. syncStatistics loads counts remotely and stores one
 * statistics row per difficulty. saveDifficultyRelations passes the cards on to saveKanjiCards
 * before inserting the relation rows. saveKanjiCards merges resource metadata with what is already
 * stored, then inserts cards and their child rows. clearByDifficulty and collectSearchTerms both
 * start from the relation rows of one difficulty.
 */
package app.offline

import app.api.requests.FenleTiaStatisticsLoader
import app.api.requests.KanjiFetcher
import app.remotekeys.KanjiDifficultyRelationRemoteKeys as KanjiRelationEntity
import app.data.model.KanjiStatisticsEntity
import app.repository.GrammarLocalRepository
import app.repository.KanjiLocalRepository
import com.ralvevo.kanjiburger.data.api.model.response.FenleTiaResponse
import com.ralvevo.kanjiburger.data.api.model.response.KanjiDifficultyRelationResponse
import com.ralvevo.kanjiburger.data.api.model.response.KanjiVocabularyRelationResponse
import app.remotekeys.KanjiToVocabularyRelationRemoteKeys
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

class KanjiService(
    private val api: FenleTiaStatisticsLoader,
    private val database: KanjiLocalRepository,
    private val difficulties: GrammarLocalRepository,
    private val resources: ResourceService,
    val statisticsApi: KanjiFetcher
) {

    /**
     * Gives callers the same repository instance the service writes through.
     */
    val storeDatabases: KanjiLocalRepository get() = database

    /**
     * Builds one row per Difficulty value, in enum order, using the row id stored for that value
     * in the difficulties repository. Each row reads the clock on its own, so timestamps can
     * differ slightly. The same list is inserted and then returned.
     */
    suspend fun syncStatistics(store: StoreType): List<KanjiStatisticsEntity> {
        val statistics = api.loadFenleTiaStatistics()
        return Difficulty.values()
            .map {
                KanjiStatisticsEntity(
                    difficulties.getDatabase(store).getDifficultyDao().getByValue(it.toValue()).rowId,
                    statistics.getCardCount(it),
                    statistics.getCardCountWithPicture(it),
                    System.currentTimeMillis()
                )
            }
            .also { database.getDatabase(store).getKanjiStatisticsDao().insertAll(it) }
    }

    /**
     * Cards are inserted before the relation rows built from them. A vocabulary overload with the
     * same Kotlin name gets a separate JVM name, since both parameter lists erase to (List, List,
     * StoreType).
     */
    suspend fun saveDifficultyRelations(
        relations: List<KanjiDifficultyRelationResponse>,
        kanjiRelations: List<KanjiRelationEntity>?,
        store: StoreType
    ) {
        saveKanjiCards(relations.map { it.fenleTia }, kanjiRelations, store)

        database.getDatabase(store).getKanjiDifficultyRelationDao().insertAll(
            relations.map { it.toDatabase() }
        )
    }

    /**
     * The vocabulary of a kanji card: its relation rows, then their remote keys.
     */
    @JvmName("saveVocabularyRelations")
    suspend fun saveDifficultyRelations(
        relations: List<KanjiVocabularyRelationResponse>,
        keys: List<KanjiToVocabularyRelationRemoteKeys>,
        storeType: StoreType
    ) {
        // Relation entities go through radicalDao, while the remote keys go through grammarDao.
        database.getDatabase(storeType).radicalDao().insertResources(relations.map { it.toEntity() })
        database.getDatabase(storeType).grammarDao().insertAll(keys)
    }

    suspend fun saveKanjiCards(
        cards: List<FenleTiaResponse>,
        kanjiRelations: List<KanjiRelationEntity>?,
        store: StoreType
    ) {
        // Each card yields up to two resources plus one per pronunciation that has a sound sample.
        // A card with an image, no writing helper and two pronunciations, only one with a sample,
        // gives two entries. Every entry is built with false as its last argument.
        val resourceMetadata = cards.map { card ->
            buildList {
                card.imageCard?.let { add(it.toResourceModel(card.difficulty.toKanjiFeature(), false)) }
                card.writeHelper?.let { add(it.toResourceModel(card.difficulty.toKanjiFeature(), false)) }
                addAll(
                    card.pronunciation?.mapNotNull {
                        it.soundSample?.toResourceModel(card.difficulty.toKanjiFeature(), false)
                    } ?: emptyList()
                )
            }
        }.flatten()

        // Looks up stored rows by uuid so the merge below can carry over their isOnDisk value.
        val storedMetadata = resources.localStore.getDatabase(store).getResourceDao()
            .getByIds(resourceMetadata.map { it.uuid })

        // Resources already stored keep their local state
        resources.localStore.updateMetadata(
            ArrayList(resourceMetadata.map { metadata ->
                storedMetadata.find { it.uuid == metadata.uuid }
                    ?.let { metadata.copy(isOnDisk = it.isOnDisk) } ?: metadata
            }),
            store
        )

        // A null list skips the insert, but an empty list still calls insertAll.
        kanjiRelations?.let { database.getDatabase(store).kanjiStrokeDao().insertAll(it) }

        database.getDatabase(store).getFenleTiaDao().insertAll(
            cards.map { it.toEntity() }
        )

        // Cards with null content add no rows, and each content row is keyed by its card's id.
        database.getDatabase(store).getFenleTiaContentDao().insertAll(
            cards.mapNotNull { card -> card.content?.map { content -> content.toEntity(card.id) } }.flatten()
        )

        database.getDatabase(store).getKanjiPronunciationDao().insertAll(
            cards.mapNotNull { card ->
                card.pronunciation?.map { pronunciation -> pronunciation.toEntity(card.id) }
            }.flatten()
        )

        // Content is keyed by pronunciation id rather than card id. A null pronunciation list or
        // null content at either level adds nothing.
        database.getDatabase(store).getKanjiPronunciationContentDao().insertAll(
            cards.mapNotNull { card ->
                card.pronunciation?.mapNotNull { pronunciation ->
                    pronunciation.content?.map { content -> content.toEntity(pronunciation.id) }
                }?.flatten()
            }.flatten()
        )
    }

    suspend fun clearByDifficulty(
        difficulty: Difficulty,
        store: StoreType
    ) {
        // All child collections are read from the relations before any delete. Rows are then
        // removed leaves first: pronunciation contents, pronunciations, card contents, cards, and
        // finally statistics.
        database.getDatabase(store).apply {

            val relations = getKanjiDifficultyRelationDao().getByDifficulty(difficulty.toValue())
            val cards = relations.map { it.cardWithChildren.card }
            val contents = relations.flatMap { it.cardWithChildren.contentCollection }
            val pronunciations = relations.flatMap { it.cardWithChildren.pronunciationCollection }.map { it.pronunciation }
            // Walks the same pronunciation collection a second time to reach each entry's content
            // list.
            val pronunciationContents = relations.flatMap { it.cardWithChildren.pronunciationCollection }.flatMap { it.contents }

            getKanjiPronunciationContentDao().deleteAll(pronunciationContents)
            getKanjiPronunciationDao().deleteAll(pronunciations)
            getFenleTiaContentDao().deleteAll(contents)
            getFenleTiaDao().deleteAll(cards)
            getKanjiStatisticsDao().deleteByDifficulty(difficulty)
        }
    }

    /**
     * For each card linked to the difficulty, collects its image, writing helper and pronunciation
     * sound samples in that order. Null values are skipped and duplicates are kept, so a card with
     * all three and one sample gives three strings.
     */
    suspend fun collectSearchTerms(
        difficulty: Difficulty,
        store: StoreType
    ): List<String> {
        return database.getDatabase(store).getKanjiDifficultyRelationDao()
            .getByDifficulty(difficulty.toValue()).map { it.cardWithChildren }
            .flatMap { card ->
                buildList {
                    card.card.imageCard?.let { add(it) }
                    card.card.writeHelper?.let { add(it) }
                    card.pronunciationCollection.map { it.pronunciation }.mapNotNull { it.soundSample }
                        .forEach { add(it) }
                }
            }
    }
}
