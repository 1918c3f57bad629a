/*
 * Routes a click to one of several screens or adapters, chosen by an integer code fixed at
 * construction. Each creator passes an untyped holder and data pair, and onClick casts both to the
 * types that code expects before calling into them: buying a package, seeking a video, opening a
 * kanji list, answering kana or vocabulary questions, or starting a card action on the vocabulary
 * screen. The code and the pair must match, because the casts are only checked when the click
 * happens.
 */
package app.clicks

import android.view.View
import com.revenuecat.purchases.Package
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaUserAnswer
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyUserAnswer
import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyFragment
import videocourses.VideoCoursesAdapter
import app.ui.callbacks.VideoCoursesLessonItem
import app.callaria.CallaRiaAdapter
import app.callaria.CallaRiaFragmentDirections
import app.callaria.CallaRiaItem
import trainingkana.TrainingKanaAnswerAdapter
import vocabularygame.VocabularyQuestionAdapter
import training.vocabulary.game.TrainingVocabularyQuestion
import vocabularygame.TrainingVocabularyAdapter
import app.kanji.binding.CardActionHandler
import items.ClickPayload
import utils.ViewUtils
import views.ViewBindings

class ActionClickListener(holder: Any, type: Int, data: Any):  View.OnClickListener {

    /**
     * Selects the when branch in onClick, and any value outside 0 to 5 takes the vocabulary-screen
     * branch.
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
        // The casts use as, so a holder or data of the wrong type for this code throws
        // ClassCastException on the click, not at construction.
        when (action) {
            0 -> {
                val holder: PurchaseDialogFragment = holder as PurchaseDialogFragment
                val offering: Package = data as Package
                holder.purchasePackage(offering)
            }
            1 -> {
                val model: VideoCoursesAdapter = holder as VideoCoursesAdapter
                val holder2: VideoCoursesLessonItem = data as VideoCoursesLessonItem
                // Safe call: if the adapter has no onItemClick set, the click does nothing;
                // otherwise the callback receives the lesson's timeInSecond.
                model.onItemClick?.invoke(holder2.timeInSecond)
            }
            2 -> {
                val model: CallaRiaItem = holder as CallaRiaItem
                val lifecycleOwner: CallaRiaAdapter.ViewHolder = data as CallaRiaAdapter.ViewHolder
                val kanjiDifficulty = model.difficulty
                // This local shadows the action field inside this branch, and the item's
                // difficulty becomes the navigation argument.
                val action = CallaRiaFragmentDirections.actionCallaRiaFragmentToKanjiListFragment(kanjiDifficulty)
                ViewUtils.navigateSafely(ViewBindings.findNavController(lifecycleOwner.itemView), action)
            }
            3 -> {
                val syncer: TrainingKanaAnswerAdapter = holder as TrainingKanaAnswerAdapter
                val holder2: TrainingKanaUserAnswer = data as TrainingKanaUserAnswer
                syncer.onItemClick(holder2.romaji, holder2.type)
            }
            4 -> {
                val holder2: VocabularyQuestionAdapter.ViewHolder = holder as VocabularyQuestionAdapter.ViewHolder
                val lifecycleOwner: TrainingVocabularyQuestion = data as TrainingVocabularyQuestion
                // Index 1 together with binding.answer2 ties this listener to that one answer
                // slot.
                holder2.onAnswerClick(lifecycleOwner, 1, holder2.binding.answer2)
            }
            5 -> {
                val model: TrainingVocabularyAdapter = holder as TrainingVocabularyAdapter
                val holder2: TrainingVocabularyUserAnswer = data as TrainingVocabularyUserAnswer
                model.onItemClick(holder2.answer)
            }
            else -> {
                val model: VocabularyFragment = holder as VocabularyFragment
                val clickPayload: ClickPayload = data as ClickPayload
                // the same handler is also the observer of the returned LiveData
                val handler = CardActionHandler(model, 12, clickPayload.content)
                // If billingListener is null, nothing runs. The observation is bound to
                // viewLifecycleOwner, so it ends when the fragment's view is destroyed.
                model.billingListener?.observe(handler)?.observe(model.viewLifecycleOwner, handler)
            }
        }
    }

}
