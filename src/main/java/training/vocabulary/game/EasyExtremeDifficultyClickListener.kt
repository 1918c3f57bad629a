/*
 * Forwards a click to fragment.selectDifficulty with a Difficulty and the button layout, title and
 * readable views of the row chosen by type.
 */
package training.vocabulary.game

import android.view.View
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyDifficultyFragment

class EasyExtremeDifficultyClickListener(
    val fragment: TrainingVocabularyDifficultyFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Type 0 gives EASY with the N4 views; any other value gives EXTREM with the N1 views.
        when (type) {
            0 -> { fragment.selectDifficulty(Difficulty.EASY, fragment.binding.constraintLayoutTrainingVocabularyDifficultyButtonN4, fragment.binding.textViewTrainingDifficultyTitleN4, fragment.binding.textViewTrainingDifficultyReadableN4) }
            else -> {fragment.selectDifficulty(Difficulty.EXTREM, fragment.binding.constraintLayoutTrainingVocabularyDifficultyButtonN1, fragment.binding.textViewTrainingDifficultyTitleN1, fragment.binding.textViewTrainingDifficultyReadableN1) }
        }
    }

}
