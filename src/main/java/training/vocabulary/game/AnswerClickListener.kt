/*
 * Routes a click to holder.selectAnswer: type 0 selects answer index 0 with the first answer text
 * view, and any other type selects index 3 with the fourth.
 */
package training.vocabulary.game

import android.view.View
import vocabularytraining.TrainingVocabularyGameAdapter

class AnswerClickListener(
    val holder: TrainingVocabularyGameAdapter.ViewHolder,
    val item: TrainingVocabularyQuestion,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(type) {
            0 -> { holder.selectAnswer(item, 0, holder.binding.textViewTrainingVocabularyQuestionItemAnswer1) }
            else -> { holder.selectAnswer(item, 3, holder.binding.textViewTrainingVocabularyQuestionItemAnswer4) }
        }
    }

}
