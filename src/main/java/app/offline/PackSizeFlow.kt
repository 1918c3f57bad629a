package app.offline

import com.github.kittinunf.result.Result
import com.ralvevo.kanjiburger.data.api.model.response.VocabularyResponse
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import app.vocabulary.VocabularyIndex
import kotlinx.coroutines.flow.FlowCollector
import offlinedownload.DownloadEvent

/**
 * Télécharge le vocabulaire d'un niveau (toutes les pages) en base LOCAL, puis ses sons, et active
 * le pack. Idle first, Started once the pack is enabled, as for the kana pack.
 */
internal class PackSizeFlow(
    private val repo: OfflinePackRepository,
    private val difficulty: Difficulty
) : suspend (FlowCollector<DownloadEvent>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DownloadEvent>) {
        collector.emit(DownloadEvent.Idle)
        // The API's page is how many words of the level come back (as the quiz asks ten): the size
        // doubles until a page comes back short, which then holds the whole level.
        var size = 64
        var vocabularies: List<VocabularyResponse>
        do {
            size *= 2
            vocabularies = when (val result = repo.difficultyService.api.fetchByDifficulty(size, difficulty, false, repo.offlineConfig)) {
                is Result.Success -> result.value
                is Result.Failure -> throw result.error.exception
            }
        } while (vocabularies.size == size)
        repo.difficultyService.saveVocabularies(vocabularies, null, StoreType.LOCAL)
        // The offline dictionary lists the packs' words through index rows of no search, in download order.
        repo.difficultyService.dao.getDatabase(StoreType.LOCAL).vocabularyIndexDao()
            .insert(vocabularies.mapIndexed { index, word -> VocabularyIndex(vocabulary = word.id.toString(), indexFromBackend = index, searchQuery = null) })
        repo.enablePack(collector, repo.difficultyService.collectWords(difficulty, StoreType.LOCAL), difficulty.toVocabularyFeature())
    }
}

/**
 * The pack stays disabled and the failure is reported; the dialog then removes what was written.
 */
internal class PackSizeErrorHandler(
    private val repo: OfflinePackRepository,
    private val difficulty: Difficulty
) : suspend (FlowCollector<DownloadEvent>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadEvent>, cause: Throwable) =
        repo.failPack(collector, difficulty.toVocabularyFeature(), cause)
}
