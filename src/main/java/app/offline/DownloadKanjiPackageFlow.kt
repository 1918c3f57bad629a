package app.offline

import com.ralvevo.kanjiburger.data.api.model.response.KanjiDifficultyRelationResponse
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.FlowCollector
import offlinedownload.DownloadEvent

/**
 * Downloads a level's kanji (every page) into the LOCAL database, then their resources, and enables
 * the pack. Idle first, Started once the pack is enabled, as for the kana pack.
 */
internal class DownloadKanjiPackageFlow(
    private val repo: OfflinePackRepository,
    private val difficulty: Difficulty
) : suspend (FlowCollector<DownloadEvent>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DownloadEvent>) {
        collector.emit(DownloadEvent.Idle)
        // Pages count from 0, as in the list's mediator; an empty page ends the level
        val relations = ArrayList<KanjiDifficultyRelationResponse>()
        var page = 0
        do {
            val items = repo.wordService.statisticsApi.getKanjiDifficultyRelations(difficulty, page++, PAGE_SIZE, repo.offlineConfig).third
            relations.addAll(items)
        } while (items.isNotEmpty())
        // The level rows the relations point at, as the start-up sync stored them in the cache
        repo.resourceService.getDatabase(StoreType.LOCAL).getDifficultyDao()
            .insertAll(repo.resourceService.getDatabase(StoreType.CACHE).getDifficultyDao().getAll())
        repo.wordService.saveDifficultyRelations(relations, null, StoreType.LOCAL)
        repo.wordService.syncStatistics(StoreType.LOCAL)
        repo.enablePack(collector, repo.wordService.collectSearchTerms(difficulty, StoreType.LOCAL), difficulty.toKanjiFeature())
    }

    companion object {
        const val PAGE_SIZE = 50
    }
}

/**
 * The pack stays disabled and the failure is reported; the dialog then removes what was written.
 */
internal class DownloadKanjiPackageErrorHandler(
    private val repo: OfflinePackRepository,
    private val difficulty: Difficulty
) : suspend (FlowCollector<DownloadEvent>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DownloadEvent>, cause: Throwable) =
        repo.failPack(collector, difficulty.toKanjiFeature(), cause)
}

/**
 * Downloads the resources of the given ids (their metadata is already stored) into local files,
 * all at once, with progress counting the finished ones, then enables the pack. A failing download
 * fails the whole pack.
 */
internal suspend fun OfflinePackRepository.enablePack(flow: FlowCollector<DownloadEvent>, ids: List<String>, featurePackage: FeaturePackage) {
    coroutineScope {
        val jobs = ids.distinct().map { GetResourceLambda(localStore, it, StoreType.LOCAL).launchIn(this + Dispatchers.IO) }
        flow.emit(DownloadEvent.Progress(0))
        jobs.forEachIndexed { index, job ->
            job.join()
            flow.emit(DownloadEvent.Progress((index + 1) * 100 / jobs.size))
        }
    }
    updatePackEnabled(featurePackage, true)
    flow.emit(DownloadEvent.Started)
}

internal suspend fun OfflinePackRepository.failPack(flow: FlowCollector<DownloadEvent>, featurePackage: FeaturePackage, cause: Throwable) {
    updatePackEnabled(featurePackage, false)
    flow.emit(DownloadEvent.Failed(AppError.DownloadOfflinePackError(cause)))
}
