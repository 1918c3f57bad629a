package app.fenletia

import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragment
import kotlinx.coroutines.q0_2

/**
 * Launches a coroutine in the view model's scope.
 */
class LoadKanjiDataAction(
    val view: FenleTiaFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel: KanjiViewModel = view.viewModel
        // Starts SyncPersonalNote for the view model; the fragment itself is not passed in.
        a1.c_2.q0(ea.a_2.n0(viewModel), q0_2.b, null, SyncPersonalNote(viewModel, null), 2)
    }
}
