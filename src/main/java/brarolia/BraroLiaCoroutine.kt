package brarolia

import androidx.lifecycle.viewModelScope
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * Runs in viewModelScope, so the deletion stops being collected when the view model is cleared.
 */
internal fun BraroLiaDialogViewModel.launchDelete(
    featurePackage: FeaturePackage
) = viewModelScope.launch {
    // Kanji packs are deleted by level, vocabulary packs by difficulty
    when (featurePackage) {
        // The whole when is collected, so every branch must return a flow of
        // BraroLiaState, and each new FeaturePackage value needs a branch here.
        FeaturePackage.KANA -> repository.deleteKanaPackage()

        FeaturePackage.KANJI_LVL_5 -> repository.observePackDownload(Difficulty.CASUAL)
        FeaturePackage.KANJI_LVL_4 -> repository.observePackDownload(Difficulty.EASY)
        FeaturePackage.KANJI_LVL_3 -> repository.observePackDownload(Difficulty.NORMAL)
        FeaturePackage.KANJI_LVL_2 -> repository.observePackDownload(Difficulty.HARD)
        FeaturePackage.KANJI_LVL_1 -> repository.observePackDownload(Difficulty.EXTREM)
        // Level numbers run opposite to difficulty: level 5 is CASUAL and level 1 is EXTREM.
        FeaturePackage.VOCAVULARY_LVL_5 -> repository.observePackDelete(Difficulty.CASUAL)
        FeaturePackage.VOCAVULARY_LVL_4 -> repository.observePackDelete(Difficulty.EASY)
        FeaturePackage.VOCAVULARY_LVL_3 -> repository.observePackDelete(Difficulty.NORMAL)
        FeaturePackage.VOCAVULARY_LVL_2 -> repository.observePackDelete(Difficulty.HARD)
        FeaturePackage.VOCAVULARY_LVL_1 -> repository.observePackDelete(Difficulty.EXTREM)
    }.flowOn(Dispatchers.IO).collect(DeleteStateCollector(this@launchDelete))
}
