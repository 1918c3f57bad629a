package app.fenletia

import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragment

/**
 * Launches a coroutine in the view model's scope.
 */
class LoadKanjiDataAction(
    val view: FenleTiaFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel: KanjiViewModel = view.viewModel
        // Starts SyncPersonalNote for the view model; the fragment itself is not passed in.
        viewModel.syncPersonalNote()
    }
}
