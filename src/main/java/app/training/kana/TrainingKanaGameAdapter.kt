/*
 * Shows kana quiz questions, one per row, each with four answer views. The holder counts taps on
 * the current question; on the right choice it shuts every answer view and builds a
 * TrainingKanaUserAnswer for the listener given to setAnswerListener. Callers change the list from
 * getItems() directly and then notify the adapter themselves.
 */
package app.training.kana

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.clicks.MultiActionClickListener
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.databinding.ItemTrainingKanaQuestionBinding
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaUserAnswer

/**
 * One page per question of the kana game. A wrong choice is marked and counts one more try; the
 * right choice hands the answer, with its tries, to the answer listener.
 */
class TrainingKanaGameAdapter : RecyclerView.Adapter<TrainingKanaGameAdapter.QuestionViewHolder>() {

    private val items = mutableListOf<TrainingKanaQuestion>()

    private var answerListener: ((TrainingKanaUserAnswer) -> Unit)? = null

    /**
     * Returns the live backing list, not a copy, so changes appear only after a notify call on the
     * adapter.
     */
    fun getItems(): MutableList<TrainingKanaQuestion> = items

    fun setAnswerListener(listener: (TrainingKanaUserAnswer) -> Unit) {
        answerListener = listener
    }

    inner class QuestionViewHolder(val binding: ItemTrainingKanaQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The count belongs to the holder, so bind resets it; otherwise a recycled holder would
         * carry tries over from an earlier question.
         */
        private var tryQuantity = 0

        private val answerViews = listOf(
            binding.textViewTrainingKanaQuestionItemAnswer1,
            binding.textViewTrainingKanaQuestionItemAnswer2,
            binding.textViewTrainingKanaQuestionItemAnswer3,
            binding.textViewTrainingKanaQuestionItemAnswer4,
        )

        /**
         * item.answer needs at least four entries, one per answer view; fewer throws an index
         * error.
         */
        fun bind(item: TrainingKanaQuestion) {
            tryQuantity = 0
            binding.textViewTrainingKanaQuestionItemQuestion.text = item.question
            answerViews.forEachIndexed { index, view ->
                view.text = item.answer[index]
                view.isEnabled = true
                // Clears the red background and disabled state a wrong pick left on this recycled
                // view.
                view.background = null
            }
            // Each view's listener is replaced on every bind so it refers to the current item and
            // this holder.
            answerViews[0].setOnClickListener(AnswerOptionClickListener(this, item, 0))
            answerViews[1].setOnClickListener { onAnswerSelected(item, 1, it) }
            answerViews[2].setOnClickListener(MultiActionClickListener(this, 3, item))
            answerViews[3].setOnClickListener(AnswerOptionClickListener(this, item, 3))
        }

        fun onAnswerSelected(item: TrainingKanaQuestion, index: Int, view: View) {
            // The try counts before the check, so a right first pick gives 1; two wrong picks and
            // then the right one give 3.
            tryQuantity++
            if (item.answer[index] == item.goodAnswer) {
                // Removing every listener ends the question, so later taps add no tries and don't
                // call the answer listener again.
                answerViews.forEach { it.setOnClickListener(null) }
                answerListener?.invoke(
                    TrainingKanaUserAnswer(
                        romaji = item.romaji,
                        type = item.type,
                        question = item.question,
                        goodAnswer = item.goodAnswer,
                        tryQuantity = tryQuantity,
                        questionIsJapanChar = item.isKanaQuestion,
                        answerAreJapanChar = item.isKanaAnswer,
                    )
                )
            } else {
                // A disabled view takes no more clicks, so each wrong option adds at most one try.
                view.isEnabled = false
                view.setBackgroundColor(view.context.getColor(R.color.colorIndianRed))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(ItemTrainingKanaQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size
}
