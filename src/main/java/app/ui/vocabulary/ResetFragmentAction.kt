package app.ui.vocabulary

import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyFragment
import e9.n_2

class ResetFragmentAction(val target: VocabularyFragment, val selectedItem: n_2) : () -> Unit {
    override fun invoke() {
        // The three player calls run in this order on every invoke.
        target.player.y(selectedItem)
        target.player.w()
        target.player.z()
    }
}
