package app.offline

import app.api.requests.VocabularyApi
import app.content.dao.ListItemDao
import app.content.dao.RangeDao
import app.data.model.ContentEntity
import app.data.model.SampleEntity
import app.data.model.VocabularyEntity
import app.study.model.VocabularyContentWithSample as ContentWithSamples
import app.study.model.VocabularyWithContentAndSample as VocabularyWithContent
import app.remotekeys.VocabularyToKanjiRelationRemoteKeys
import app.remotekeys.audioDao
import app.repository.VocabularyLocalRepository
import app.search.filter.QueryFilter
import app.vocabulary.VocabularyIndex
import com.github.kittinunf.fuel.core.FuelError
import com.ralvevo.kanjiburger.data.api.model.response.IndexedResponse
import com.ralvevo.kanjiburger.data.api.model.response.KanjiVocabularyRelationResponse
import com.ralvevo.kanjiburger.data.api.model.response.VocabularyResponse
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.exception.MissingEntityException
import com.github.kittinunf.result.Result
import model.types.CardKind
import model.types.Language

/**
 * Moves vocabularies, their contents and samples between the API and the local or cache database
 * chosen by StoreType.
 */
class VocabularyService (
    val api: VocabularyApi,
    val dao: VocabularyLocalRepository,
    val cacheSync: ResourceService
) {

    public suspend fun clearByDifficulty(difficulty: Difficulty, storeType: StoreType) {
        val vocabularies: List<VocabularyWithContent> = dao.getDatabase(storeType).strokeDao().getByDifficulty(difficulty)
            .mapNotNull { dao.getDatabase(storeType).strokeDao().findByKey(it.vocabulary.uuid) }
        val vocabularyEntities: List<VocabularyEntity> = vocabularies.map { it.vocabulary }
        val contentEntities: MutableList<ContentEntity> = mutableListOf<ContentEntity>()

        for (vocabularyWithContent: VocabularyWithContent in vocabularies) {
            for (contentWithSample: ContentWithSamples in vocabularyWithContent.contents) {
                contentEntities.add(contentWithSample.vocabularyContent)
            }
        }

        val sampleEntities: MutableList<SampleEntity> = mutableListOf<SampleEntity>()

        for (vocabularyWithContent: VocabularyWithContent in vocabularies) {
            for (contentWithSample: ContentWithSamples in vocabularyWithContent.contents) {
                sampleEntities.addAll(contentWithSample.samples)
            }
        }

        // Samples go first, then contents, then vocabularies: each sample points at its content by
        // uuid and each content at its vocabulary, so children are removed before the rows they
        // reference.
        (dao.getDatabase(storeType).quizDao() as RangeDao<SampleEntity>).updateRange(ArrayList(sampleEntities))
        (dao.getDatabase(storeType).exampleDao() as ListItemDao<ContentEntity>).updateAll(contentEntities)
        dao.getDatabase(storeType).strokeDao().updateAll(vocabularyEntities)
    }

    public suspend fun fetchVocabularies(
        page: Int,
        difficulty: Difficulty,
        storeType: StoreType,
        debug: Boolean
    ) = when(storeType) {
        StoreType.LOCAL -> dao.loadVocabulary(page = page, difficulty = difficulty, type = StoreType.LOCAL, isRandom = debug)
        StoreType.CACHE -> {
            val tags:MutableList<CardKind> = mutableListOf()
            val languages:MutableList<Language> = mutableListOf()
            languages.add(Language.FRENCH)

            // Empty tag and language lists are sent as null rather than as empty filters.
            val filter = QueryFilter(
                onlyPublished = true,
                withAllLanguage = false,
                withContent = true,
                withResource = if (tags.isNotEmpty()) tags else null,
                withAllResource = false,
                withLanguage = if (languages.isNotEmpty()) languages else null
            )

            // Downloads the page, stores it in the cache and then reads it back from there
            val vocabularies: Result<List<VocabularyResponse>, FuelError> =
                api.fetchByDifficulty(page, difficulty, debug, filter)

            // On failure the FuelError's exception is thrown and nothing is cached. On success the
            // page is saved with no delete targets, so existing resources stay.
            when(vocabularies) {
                is Result.Success -> saveVocabularies(vocabularies.value, null, StoreType.CACHE)
                is Result.Failure -> throw vocabularies.error.exception
            }

            // The result is always read back from the cache, so callers get the same shape as the
            // LOCAL branch.
            dao.loadVocabulary(page = page, difficulty = difficulty, type = StoreType.CACHE, isRandom = debug)
        }
    }

    public suspend fun findDifficulty(
        uuid: String,
        storeType: StoreType
    ): Difficulty {
        val vocabulary = dao.getDatabase(storeType).strokeDao().findByUuid(uuid)
        // Throws MissingEntityException when no vocabulary has this uuid.
        return vocabulary?.difficulty ?: throw MissingEntityException(uuid)
    }

    /**
     * Each vocabulary's sound comes before its samples' sounds. Null sounds are skipped and
     * duplicates are kept.
     */
    public suspend fun collectWords(difficulty: Difficulty, storeType: StoreType): ArrayList<String> {
        val vocabularies = dao.getDatabase(storeType).strokeDao().getByDifficulty(difficulty)
            .mapNotNull { dao.getDatabase(storeType).strokeDao().findByKey(it.vocabulary.uuid) }
        val words = ArrayList<String>()

        for (vocabularyWithContent in vocabularies) {
            vocabularyWithContent.vocabulary.soundVocabulary?.let {
                words.add(it)
            }

            for (contentWithSamples in vocabularyWithContent.contents) {
                for (sample in contentWithSamples.samples) {
                    sample.soundSampleUuid?.let {
                        words.add(it)
                    }
                }
            }
        }

        return words
    }

    public suspend fun syncKanjiRelation(
        kanjiRelations: List<KanjiVocabularyRelationResponse>,
        keys: List<VocabularyToKanjiRelationRemoteKeys>,
        storeType: StoreType
    ) {
        // Relations are inserted before their remote keys.
        val entities = kanjiRelations.map { it.toEntity() }
        dao.getDatabase(storeType).radicalDao().insertResources(entities)
        dao.getDatabase(storeType).audioDao.insertAll(keys)
    }

    public suspend fun saveVocabularies(
        vocabularies: List<VocabularyResponse>,
        deleteTargets: ArrayList<String>?,
        storeType: StoreType
    ) {
        // Sound metadata is updated before any rows are deleted or inserted. Vocabularies without
        // a sound are skipped.
        val sounds = vocabularies
            .map {
                it.soundVocabulary?.toResourceModel(
                    it.difficulty.toKanjiFeature(),
                    false
                )
            }
            .filterNotNull()
        cacheSync.localStore.updateMetadata(ArrayList(sounds), storeType)

        // Null contents or samples count as empty lists. Each sample sound takes the difficulty of
        // its owning vocabulary.
        val samplesSound = vocabularies
            .map { vocabulary ->
                (vocabulary.content ?: listOf())
                    .map { content -> content.sampleCollection ?: listOf() }
                    .flatten()
                    .map {
                        it.soundSample?.toResourceModel(
                            vocabulary.difficulty.toKanjiFeature(), false
                        )
                    }
                    .filterNotNull()
            }
            .flatten()
        cacheSync.localStore.updateMetadata(ArrayList(samplesSound), storeType)

        deleteTargets?.let {
            dao.getDatabase(storeType).readingDao().deleteResources(it)
        }

        val vocabularyEntities = vocabularies
            .map { VocabularyEntity(
                uuid = it.id.toString(),
                kanjiFormat = it.kanjiFormat,
                kanaFormat = it.kanaFormat,
                romajiFormat = it.romajiFormat,
                soundVocabulary = it.soundVocabulary?.id?.toString(),
                difficulty = it.difficulty,
                priority = it.priority,
                published = it.published,
                isFree = it.isFree,
                created = it.created,
                updated = it.updated,
                0L
            ) }
        // Inserts run vocabulary, then content, then sample, so each parent row exists before the
        // rows that point at its uuid. This is the reverse of the delete order in
        // clearByDifficulty.
        dao.getDatabase(storeType).strokeDao().insertAll(ArrayList(vocabularyEntities))

        val contentEntities = vocabularies
            .map { response ->
                (response.content ?: listOf()).map {
                    ContentEntity(
                        it.id.toString(), it.language, it.translation, it.created, it.updated, response.id.toString(), 0L
                    )
                }
            }
            .flatten()
        (dao.getDatabase(storeType).exampleDao() as ListItemDao<ContentEntity>).insertAll(ArrayList(contentEntities))

        val sampleEntities = vocabularies
                .map { vocabulary -> vocabulary.content ?: listOf() }
                .flatten()
                .map { content ->
                    (content.sampleCollection ?: listOf()).map {
                        SampleEntity(
                            uuid = it.id.toString(),
                            japaneseSample = it.japaneseSample,
                            romajiSample = it.romajiSample,
                            translatedSample = it.translatedSample,
                            soundSampleUuid = it.soundSample?.id?.toString(),
                            created = it.created,
                            updated = it.updated,
                            parentUuid = content.id.toString(),
                            0L
                        )
                    }
                }
                .flatten()
        (dao.getDatabase(storeType).quizDao() as RangeDao<SampleEntity>).insertRange(ArrayList(sampleEntities))
    }

    public suspend fun saveIndexedVocabularies(
        collection: List<IndexedResponse<VocabularyResponse>>,
        deleteTargets: ArrayList<String>?,
        storeType: StoreType,
        query: String
    ) {
        // Every response must be a VocabularyResponse. Any other type throws ClassCastException
        // before anything is saved.
        val vocabularies: List<VocabularyResponse> = collection.map { it.response as VocabularyResponse }
        saveVocabularies(vocabularies, deleteTargets, storeType)

        // Each response keeps the index it came with under the given query. For example, two hits
        // at indices 0 and 1 for one query give two VocabularyIndex rows.
        val vocabularyIndices = collection
            .map {
                VocabularyIndex(
                    vocabulary = (it.response as VocabularyResponse).id.toString(),
                    indexFromBackend = it.index,
                    searchQuery = query
                )
            }

        dao.getDatabase(storeType).tagDao().insertLinks(ArrayList(vocabularyIndices))
    }
}
