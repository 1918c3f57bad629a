/*
 * Passes a tapped answer option to the question holder: choice 0 reports index 0, any other choice
 * reports 3.
 */
package app.training.kana

import android.view.View

class AnswerOptionClickListener(
    private val owner: TrainingKanaGameAdapter.QuestionViewHolder,
    private val item: TrainingKanaQuestion,
    private val choice: Int
) : View.OnClickListener {
    override fun onClick(view: View) = when (choice) {
        0 -> owner.onAnswerSelected(item, 0, view)
        else -> owner.onAnswerSelected(item, 3, view)
    }
}
