/*
 * Runnable whose run() just calls startGame() on the fragment it was built with.
 */
package app.training.kana

import android.view.ViewGroup
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaGameFragment

class GameStartRunnable(
    group: ViewGroup,
    private val fragment: TrainingKanaGameFragment
) : Runnable {
    override fun run() = fragment.startGame()
}
