/*
 * Runnable whose run only calls scrollToBottom on the fragment passed to its constructor.
 */
package training.vocabulary.game

import android.view.ViewGroup
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyGameFragment

class FragmentScrollRunnable(
    list: ViewGroup,
    private val fragment: TrainingVocabularyGameFragment
) :
    Runnable {

    override fun run() {
        fragment.scrollToBottom()
    }

}
