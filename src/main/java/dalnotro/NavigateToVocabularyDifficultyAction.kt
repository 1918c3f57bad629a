/*
 * A callable action that opens the vocabulary difficulty screen from the training mode screen,
 * carrying the chosen mode.
 */
package dalnotro

import androidx.navigation.Navigation
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import com.ralvevo.kanjiburger.ui.training.TrainingModeFragment
import extensions.navigateTo

internal class NavigateToVocabularyDifficultyAction(
    private val mode: TrainingVocabularyMode,
    private val fragment: TrainingModeFragment
) : () -> Unit {

    override fun invoke() {
        // The mode travels in the arguments bundle under the key mode.
        TrainingModeFragmentDirections.actionToVocabularyDifficultyFragment(mode)
            .run(Navigation.findNavController(fragment.requireView())::navigateTo)
    }
}
