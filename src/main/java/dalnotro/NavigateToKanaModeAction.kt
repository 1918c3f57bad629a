package dalnotro

import com.ralvevo.kanjiburger.ui.training.TrainingModeFragment
import extensions.navigateTo

internal class NavigateToKanaModeAction(
    private val fragment: TrainingModeFragment
) : () -> Unit {

    /**
     * requireView throws if the fragment has no view. Call this only while the view exists.
     */
    override fun invoke() {
        TrainingModeFragmentDirections.actionTrainingModeFragmentToTrainingKanaModeFragment()
            .run(od.b_2.A(fragment.requireView())::navigateTo)
    }
}
