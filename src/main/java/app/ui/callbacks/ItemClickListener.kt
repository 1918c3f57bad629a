/*
 * Routes one View click to an action chosen by the integer policyType given at construction. Each
 * branch casts context and value to the pair of types it expects, so a caller must pair each code
 * with matching objects or the cast throws ClassCastException. Branches either hand the click to a
 * view holder's callback or method, navigate to another screen, or start a sound load.
 */
package app.ui.callbacks

import android.view.View
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyDifficultyFragment
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyDifficultyFragmentDirections
import com.ralvevo.kanjiburger.ui.vocabulary.VocabularyFragment
import dictionary.DictionaryAdapter.DictionaryVocabularyViewHolder
import dictionary.DictionaryFragmentDirections
import ixdarix.IxdaRixViewHolder
import app.training.kana.TrainingKanaGameAdapter.QuestionViewHolder as TrainingKanaViewHolder
import app.training.kana.TrainingKanaQuestion
import kanji.KanjiPackageStore
import fenletia.FenleTiaViewHolder
import navigation.navigate
import sound.SoundSource
import app.study.model.VocabularyWithContent
import viewnavigation.findNavControllerForView
import training.vocabulary.game.TrainingVocabularyQuestion
import vocabularytraining.TrainingVocabularyGameAdapter.ViewHolder as TrainingVocabularyQuestionViewHolder

/**
 * Click listener shared by several screens; [policyType] selects which action runs
 * with [context] and [value].
 */
class ItemClickListener(
    val context: Any,
    val policyType: Int,
    val value: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 0 to 6 have their own branches; any other value, negatives included, reaches the
        // else branch.
        when (policyType) {
            0 -> {
                val holder = context as VideoCoursesLessonViewHolder
                val item = value as VideoCoursesLessonItem
                // onSeek is optional; when it is unset the click does nothing, otherwise it
                // receives the lesson time in seconds.
                holder.onSeek?.invoke(item.timeInSecond)
            }
            1 -> {
                // Roles are reversed here: context holds the item and value the view holder.
                val item = context as VocabularyWithContent
                val holder = value as DictionaryVocabularyViewHolder
                with(DictionaryFragmentDirections) {
                    // The controller is found from the holder's itemView, not from the clicked
                    // view.
                    navigate(
                        navController = findNavControllerForView(holder.itemView),
                        directions = actionToVocabulary(
                            vocabularyIdentifier = item.vocabulary.identifier,
                        )
                    )
                }
            }
            2 -> {
                val holder = context as IxdaRixViewHolder
                val item = value as SoundSource
                holder.onSoundClick.invoke(item)
            }
            3 -> {
                val holder = context as FenleTiaViewHolder
                val item = value as KanjiPackageStore
                holder.onCardClick.invoke(item.content)
            }
            4 -> {
                val holder = context as TrainingKanaViewHolder
                val item = value as TrainingKanaQuestion
                // The clicked view is passed on together with the constant 1.
                holder.bindAnswerClick(item, 1, view)
            }
            5 -> {
                val viewModel = context as TrainingVocabularyDifficultyFragment
                // This local shadows the clicked view, so navigation uses the view supplied in
                // value.
                val view = value as View
                // With no difficulty selected the click is ignored.
                val difficulty = viewModel.selectedDifficulty ?: return
                val argument = viewModel.viewModel.value
                navigate(
                    navController = findNavControllerForView(view),
                    directions = TrainingVocabularyDifficultyFragmentDirections.actionToGame(
                        mode = argument.mode,
                        difficulty = difficulty,
                    )
                )
            }
            6 -> {
                val data = context as TrainingVocabularyQuestionViewHolder
                val item = value as TrainingVocabularyQuestion
                // Whatever was clicked, the holder's textViewTrainingVocabularyQuestionItemAnswer3
                // view is passed, with the constant 2.
                data.bindAnswerClick(item, 2, data.binding.textViewTrainingVocabularyQuestionItemAnswer3)
            }
            else -> {
                val holder = context as VocabularyFragment
                val value = value as SoundSource
                // The same handler is passed to the request and observes its result.
                val handler = holder.soundGate(value)
                // If billingListener or the result of load is null, nothing is observed.
                holder.billingListener?.load(handler)?.observe(
                    holder.viewLifecycleOwner,
                    handler,
                )
            }
        }
    }
}
