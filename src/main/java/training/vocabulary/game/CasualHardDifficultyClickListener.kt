/*
 * Forwards a click to fragment.selectDifficulty, passing a Difficulty together with the button
 * layout, title view and readable view of the difficulty row picked by type.
 */
package training.vocabulary.game

import android.view.View
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyDifficultyFragment

class CasualHardDifficultyClickListener(
    val fragment: TrainingVocabularyDifficultyFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Type 0 maps to CASUAL with the N5 views; every other value, not only 1, maps to HARD
        // with the N2 views.
        when (type) {
            0 -> {
                fragment.selectDifficulty(Difficulty.CASUAL, fragment.binding.constraintLayoutTrainingVocabularyDifficultyButtonN5, fragment.binding.textViewTrainingDifficultyTitleN5, fragment.binding.textViewTrainingDifficultyReadableN5)
            } else -> {
                fragment.selectDifficulty(Difficulty.HARD, fragment.binding.constraintLayoutTrainingVocabularyDifficultyButtonN2, fragment.binding.textViewTrainingDifficultyTitleN2, fragment.binding.textViewTrainingDifficultyReadableN2)
            }
        }
    }

}
