package app.offline

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import brarolia.BraroLiaState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Supprime les kanji d'une difficulté en base LOCAL ainsi que leurs ressources, puis désactive le pack.
 */
internal suspend fun FlowCollector<BraroLiaState>.deleteKanjiPackage(
    repo: OfflinePackRepository,
    difficulty: Difficulty
) {
    // DeletedState is emitted first and DeletingState last. An exception thrown between them means
    // the final state is never emitted.
    emit(BraroLiaState.DeletedState)
    // Terms are collected before the local clear, so their linked resources are still known for
    // the media deletion.
    val items = repo.wordService.collectSearchTerms(difficulty, StoreType.LOCAL)
    //  suppression des mots (kanji) liés au niveau
    repo.wordService.clearByDifficulty(difficulty, StoreType.LOCAL)
    //  suppression des ressources liées à la difficulté
    repo.deleteResourceCollection(this, items)
    // Difficulty maps inversely to level: CASUAL is KANJI_LVL_5, EXTREM is KANJI_LVL_1. The
    // exhaustive when forces any new Difficulty to be mapped.
    val fp = when (difficulty) {
        Difficulty.CASUAL -> FeaturePackage.KANJI_LVL_5
        Difficulty.EASY -> FeaturePackage.KANJI_LVL_4
        Difficulty.NORMAL -> FeaturePackage.KANJI_LVL_3
        Difficulty.HARD -> FeaturePackage.KANJI_LVL_2
        Difficulty.EXTREM -> FeaturePackage.KANJI_LVL_1
    }
    repo.updatePackEnabled(fp, false)
    emit(BraroLiaState.DeletingState)
}

internal class DeleteKanjiPackageSuspend(
    private val repo: OfflinePackRepository,
    private val difficulty: Difficulty
) : suspend (FlowCollector<BraroLiaState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BraroLiaState>) = collector.deleteKanjiPackage(repo, difficulty)
}
