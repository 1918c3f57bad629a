/*
 * Removes one difficulty's vocabulary from LOCAL storage: it reads the words, clears them, deletes
 * their media, then disables the matching pack. Progress is emitted on the same collector, from
 * DeletedState to DeletingState.
 */
package app.offline

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import brarolia.BraroLiaState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Supprime le vocabulaire correspondant à une difficulté donnée.
 * Actions :
 * - suppression des mots liés au niveau
 * - suppression des ressources liées
 * - mise à jour de l'état de pack (désactivation)
 */
internal suspend fun FlowCollector<BraroLiaState>.deleteVocabularyPackage(
    repo: OfflinePackRepository,
    difficulty: Difficulty
) {
    emit(BraroLiaState.DeletedState)
	// Read before the clear below, so the words and their linked resources are still at hand for
	// media deletion.
	val items = repo.difficultyService.collectWords(difficulty, StoreType.LOCAL)
	repo.difficultyService.clearByDifficulty(difficulty, StoreType.LOCAL)
	// Passes this collector so each word emits DeletedInProgressState while its media are removed.
	repo.deleteResourceCollection(this, items)
	// Levels run opposite to difficulty: CASUAL is level 5 and EXTREM is level 1.
	val fp = when (difficulty) {
		Difficulty.CASUAL -> FeaturePackage.VOCAVULARY_LVL_5
		Difficulty.EASY -> FeaturePackage.VOCAVULARY_LVL_4
		Difficulty.NORMAL -> FeaturePackage.VOCAVULARY_LVL_3
		Difficulty.HARD -> FeaturePackage.VOCAVULARY_LVL_2
		Difficulty.EXTREM -> FeaturePackage.VOCAVULARY_LVL_1
	}
	repo.updatePackEnabled(fp, false)
	emit(BraroLiaState.DeletingState)
}

internal class DeleteVocabularyPackageSuspend(
	private val repo: OfflinePackRepository,
	private val difficulty: Difficulty
) : suspend (FlowCollector<BraroLiaState>) -> Unit {
	override suspend fun invoke(collector: FlowCollector<BraroLiaState>) = collector.deleteVocabularyPackage(repo, difficulty)
}
