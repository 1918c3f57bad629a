/*
 * Binds each recorded answer of a vocabulary game to a result row showing its question, the answer
 * given and the right answer. Tapping a row reports that answer's entityIdentifier through
 * onItemClick. The array is fixed at construction, and its size is the row count.
 */
package vocabularytraining

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.databinding.ItemTrainingVocabularyResultBinding
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyUserAnswer

/**
 * Lists the answers of a vocabulary game: the question, the answer given and the right one. A row
 * hands its word's identifier to onItemClick.
 */
class TrainingVocabularyResultAdapter(
    private val answers: Array<TrainingVocabularyUserAnswer>,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<TrainingVocabularyResultAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemTrainingVocabularyResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTrainingVocabularyResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = answers[position]
        holder.binding.textViewTrainingVocabularyResultItemQuestion.text = answer.question
        holder.binding.textViewTrainingVocabularyResultItemAnswer.text = answer.answer
        holder.binding.textViewTrainingVocabularyResultItemGoodAnswer.text = answer.goodAnswer
        /**
         * A new listener is set on every bind, so a recycled row reports the identifier of the
         * answer it now shows.
         */
        holder.binding.root.setOnClickListener { onItemClick(answer.entityIdentifier) }
    }

    override fun getItemCount(): Int = answers.size
}
