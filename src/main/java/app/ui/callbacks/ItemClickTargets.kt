package app.ui.callbacks

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.data.model.Vocabulary
import app.training.kana.TrainingKanaGameAdapter
import app.training.kana.TrainingKanaQuestion
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyDifficultyFragment
import training.vocabulary.game.TrainingVocabularyDifficultyFragmentArgs
import training.vocabulary.game.TrainingVocabularyQuestion
import vocabularytraining.TrainingVocabularyGameAdapter

// The members ItemClickListener reaches under the names it calls them by.

/** A vocabulary is opened by its uuid. */
val Vocabulary.identifier: String get() = uuid

/** The kana game's answer choice [index] of [item], tapped on [view]. */
fun TrainingKanaGameAdapter.QuestionViewHolder.bindAnswerClick(item: TrainingKanaQuestion, index: Int, view: View) =
    onAnswerSelected(item, index, view)

/** The vocabulary game's answer choice [index] of [item], shown in [view]. */
fun TrainingVocabularyGameAdapter.ViewHolder.bindAnswerClick(item: TrainingVocabularyQuestion, index: Int, view: TextView) =
    selectAnswer(item, index, view)

/** The level screen's navigation arguments (the fragment's own holder of them is private). */
val TrainingVocabularyDifficultyFragment.viewModel: Lazy<TrainingVocabularyDifficultyFragmentArgs>
    get() = navArgs()
