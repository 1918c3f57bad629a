package app.offline

import brarolia.BraroLiaState
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Supprime les kana (hiragana + katakana) de la base LOCAL ainsi que leurs ressources, puis désactive
 * le pack KANA. Same states as the kanji and vocabulary deletions: DeletedState first, DeletingState
 * last.
 */
internal class DeleteKanaPackageCollector(
    private val repo: OfflinePackRepository
) : suspend (FlowCollector<BraroLiaState>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BraroLiaState>) {
        collector.emit(BraroLiaState.DeletedState)
        // Syncing no cards drops the stored ones with their resource files and rows
        repo.hiraganaService.syncHiragana(emptyList(), StoreType.LOCAL)
        repo.katakanaService.syncKatakana(emptyList(), StoreType.LOCAL)
        // Metadata rows of the pack that no card names any more
        repo.resourceService.getDatabase(StoreType.LOCAL).readingDao().deleteByFeaturePackage(FeaturePackage.KANA)
        repo.updatePackEnabled(FeaturePackage.KANA, false)
        collector.emit(BraroLiaState.DeletingState)
    }
}
