/*
 * Binds a fixed array of answers to result rows in array order. A tap on a row sends that row's
 * romaji and kana type to onItemClick.
 */
package app.training.kana

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.databinding.ItemTrainingKanaResultBinding
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaUserAnswer

/**
 * Lists the answers of a kana game: the question, the right answer and the number of tries. A row
 * hands its kana (romaji and type) to onItemClick.
 */
class TrainingResultAdapter(
    private val answers: Array<TrainingKanaUserAnswer>,
    val onItemClick: (String, KanaType) -> Unit
) : RecyclerView.Adapter<TrainingResultAdapter.ViewHolder>() {

    /**
     * A plain holder; all binding happens in onBindViewHolder.
     */
    class ViewHolder(val binding: ItemTrainingKanaResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemTrainingKanaResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = answers[position]
        holder.binding.textViewTrainingKanaResultItemQuestion.text = answer.question
        holder.binding.textViewTrainingKanaResultItemAnswer.text = answer.goodAnswer
        holder.binding.textViewTrainingKanaResultItemTry.text = answer.tryQuantity.toString()
        /**
         * The listener is set again on each bind, so a recycled row reports the answer it now
         * shows.
         */
        holder.binding.root.setOnClickListener { onItemClick(answer.romaji, answer.type) }
    }

    /**
     * The array is fixed at construction, so the count never changes.
     */
    override fun getItemCount(): Int = answers.size
}
