/*
 * Routes a click by an integer code set at construction. It handles buying a package, answering
 * kana game questions, moving from a kanji card to a vocabulary entry, moving from the kanji list
 * to a card, and starting a kana training game from the mode screen. The untyped holder and data
 * are cast in onClick to the types each code expects, so the creator must pair them correctly or
 * the click throws ClassCastException. Navigation goes through ViewUtils.navigateSafely, using the
 * NavController found from a view in the item or screen.
 */
package app.clicks

import android.view.View
import com.revenuecat.purchases.Package
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment
import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaAdapter
import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragmentDirections
import com.ralvevo.kanjiburger.ui.kanji.list.KanjiListFragmentDirections
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaModeFragment
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaModeFragmentDirections
import app.study.model.KanjiWithVocabularyRelation
import items.KanjiListItem
import og.KanjiViewHolder
import app.training.kana.TrainingKanaQuestion
import app.training.kana.TrainingResultAdapter
import app.training.kana.TrainingKanaGameAdapter
import utils.ViewUtils
import views.ViewBindings

class MultiActionClickListener(holder: Any,
                               type: Int,
                               data: Any): View.OnClickListener {

    /**
     * Codes 0 to 3 each have their own branch, and every other value is treated as the
     * training-mode start.
     */
    private val action: Int
    private val holder: Any
    private val data: Any

    init {
        action = type
        this.holder = holder
        this.data = data
    }
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val holder: PurchaseDialogFragment = holder as PurchaseDialogFragment
                val offering: Package = data as Package
                holder.purchasePackage(offering)
            }
            3 -> {
                val holder: TrainingKanaGameAdapter.QuestionViewHolder = holder as TrainingKanaGameAdapter.QuestionViewHolder
                val question: TrainingKanaQuestion = data as TrainingKanaQuestion
                // Index 2 is fixed for this listener, and the clicked view itself is passed on
                // through the onAnswerClick extension below.
                holder.onAnswerClick(question, 2, v)
            }
            1 -> {
                val model: KanjiWithVocabularyRelation = holder as KanjiWithVocabularyRelation
                val holder2: FenleTiaAdapter.VocabularyViewHolder = data as FenleTiaAdapter.VocabularyViewHolder
                // The vocabulary's uuid is the only argument needed to open the vocabulary screen
                // from the card.
                val uuid = model.vocabularyWithContent.vocabulary.uuid
                val action = FenleTiaFragmentDirections.actionFenleTiaFragmentToVocabularyFragment(uuid)
                ViewUtils.navigateSafely(ViewBindings.findNavController(holder2.itemView), action)
            }
            2 -> {
                val holder2: KanjiListItem = holder as KanjiListItem
                val holder3: KanjiViewHolder = data as KanjiViewHolder
                // The list item supplies the card uuid, the card colour and its difficulty, in the
                // order the destination's directions take them.
                val action = KanjiListFragmentDirections.actionKanjiListFragmentToFenleTiaFragment(
                    holder2.card.uuid, holder2.card.colorCard, holder2.difficulty
                )
                ViewUtils.navigateSafely(ViewBindings.findNavController(holder3.card), action)
            }
            else -> {
                val fragment: TrainingKanaModeFragment = holder as TrainingKanaModeFragment
                // Here data is a view used only to look up the NavController; it is not the
                // clicked view v.
                val view: View = data as View
                val choice = fragment.mode
                // nothing to start until a mode has been chosen
                if (choice != null) {
                    val action = TrainingKanaModeFragmentDirections.actionTrainingKanaModeFragmentToTrainingKanaGameFragment(choice)
                    ViewUtils.navigateSafely(ViewBindings.findNavController(view), action)
                }
            }
        }
    }

}

/** The question holder's answer choice, in the form this listener calls it. */
private fun TrainingKanaGameAdapter.QuestionViewHolder.onAnswerClick(item: TrainingKanaQuestion, index: Int, view: View) =
    onAnswerSelected(item, index, view)
