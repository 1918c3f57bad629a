/*
 * Shows each vocabulary question as a page with four choices and acts on the first tap on one of
 * them. updateQuestions replaces the list, onBindViewHolder hands a question to its ViewHolder,
 * and bind fills in the texts and wires the click listeners. selectAnswer colours the tapped
 * choice and removes every listener so that no second tap counts. It then calls answerRecorder and
 * nextPageOrSubmitAction, in that order. Both callbacks do nothing until the host assigns them.
 */
package vocabularytraining

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.databinding.ItemTrainingVocabularyQuestionBinding
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyUserAnswer
import training.vocabulary.game.AnswerClickListener
import training.vocabulary.game.TrainingVocabularyQuestion

/**
 * One page per question of the vocabulary game. The first choice tapped is the answer: it is
 * coloured right or wrong, recorded, and the game moves on.
 */
class TrainingVocabularyGameAdapter : RecyclerView.Adapter<TrainingVocabularyGameAdapter.ViewHolder>() {

    private val questions = mutableListOf<TrainingVocabularyQuestion>()

    /**
     * Receives one TrainingVocabularyUserAnswer per answered question; if it is not set before the
     * first tap, the answer goes nowhere.
     */
    var answerRecorder: (TrainingVocabularyUserAnswer) -> Unit = {}

    var nextPageOrSubmitAction: () -> Unit = {}

    /**
     * Copies the given questions into the adapter's own list and redraws every page, so later
     * changes to the caller's list are not seen.
     */
    fun updateQuestions(questionCollection: List<TrainingVocabularyQuestion>) {
        questions.clear()
        questions.addAll(questionCollection)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemTrainingVocabularyQuestionBinding) : RecyclerView.ViewHolder(binding.root) {
        private val answerViews = listOf(
            binding.textViewTrainingVocabularyQuestionItemAnswer1,
            binding.textViewTrainingVocabularyQuestionItemAnswer2,
            binding.textViewTrainingVocabularyQuestionItemAnswer3,
            binding.textViewTrainingVocabularyQuestionItemAnswer4,
        )

        fun bind(item: TrainingVocabularyQuestion) {
            binding.textViewTrainingVocabularyQuestionItemQuestion.text = item.question
            // Resetting the background clears any colour a recycled holder kept from an earlier
            // answer; item.answer needs at least four entries or the indexing throws.
            answerViews.forEachIndexed { index, view ->
                view.text = item.answer[index]
                view.background = null
            }
            answerViews[0].setOnClickListener(AnswerClickListener(this, item, 0))
            answerViews[1].setOnClickListener { selectAnswer(item, 1, answerViews[1]) }
            answerViews[2].setOnClickListener { selectAnswer(item, 2, answerViews[2]) }
            answerViews[3].setOnClickListener(AnswerClickListener(this, item, 3))
        }

        fun selectAnswer(item: TrainingVocabularyQuestion, index: Int, view: TextView) {
            val answer = item.answer[index]
            // Choices are compared with goodAnswer by text, so any choice whose text equals it
            // counts as right, whatever its index.
            val color = if (answer == item.goodAnswer) R.color.colorLightGreen else R.color.colorIndianRed
            view.setBackgroundColor(view.context.getColor(color))
            answerViews.forEach { it.setOnClickListener(null) }
            answerRecorder(
                TrainingVocabularyUserAnswer(
                    entityIdentifier = item.entityIdentifier,
                    question = item.question,
                    answer = answer,
                    goodAnswer = item.goodAnswer,
                    questionIsJapanChar = item.questionIsJapanChar,
                    answerAreJapanChar = item.answerAreJapanChar,
                )
            )
            nextPageOrSubmitAction()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTrainingVocabularyQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(questions[position])

    override fun getItemCount(): Int = questions.size
}
