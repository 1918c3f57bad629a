/*
 * Callable that loads the chosen sound source into the fragment's player, then prepares it and
 * starts playback, in that order.
 */
package app.ui.vocabulary

import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyFragment
import media.SoundSource

class ResetFragmentAction(val target: VocabularyFragment, val selectedItem: SoundSource) : () -> Unit {
    override fun invoke() {
        target.player.setMediaSource(selectedItem)
        target.player.prepare()
        target.player.play()
    }
}
