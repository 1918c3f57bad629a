/*
 * A callable action that moves the training mode screen to the kana mode screen.
 */
package dalnotro

import androidx.navigation.Navigation
import com.ralvevo.kanjiburger.ui.training.TrainingModeFragment
import extensions.navigateTo

internal class NavigateToKanaModeAction(
    private val fragment: TrainingModeFragment
) : () -> Unit {

    override fun invoke() {
        // requireView throws unless the fragment's view exists.
        TrainingModeFragmentDirections.actionTrainingModeFragmentToTrainingKanaModeFragment()
            .run(Navigation.findNavController(fragment.requireView())::navigateTo)
    }
}
