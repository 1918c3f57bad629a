/*
 * Builds the result screen's arguments from a navigation Bundle, and throws
 * IllegalArgumentException when any of the three values is absent or null.
 */
package vocabularytraining

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import com.ralvevo.kanjiburger.ui.training.vocabulary.TrainingVocabularyUserAnswer

/**
 * Arguments of the vocabulary result screen; [answers] is read from the "result" key the game's
 * action writes.
 */
data class TrainingVocabularyResultFragmentArgs(
  val answers: Array<TrainingVocabularyUserAnswer>,
  val mode: TrainingVocabularyMode,
  val difficulty: Difficulty
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrainingVocabularyResultFragmentArgs {
      // The class loader is set before reading so that the parcelable answers and the enum values
      // resolve to this app's classes.
      bundle.classLoader = TrainingVocabularyResultFragmentArgs::class.java.classLoader
      // Every element of the parcelable array is cast to TrainingVocabularyUserAnswer, so an
      // element of another type throws ClassCastException instead of being skipped.
      @Suppress("DEPRECATION")
      val answers = bundle.getParcelableArray("result")?.map { it as TrainingVocabularyUserAnswer }
          ?.toTypedArray()
          ?: throw IllegalArgumentException("Required argument \"result\" is missing or null")
      val mode = bundle.get("mode") as TrainingVocabularyMode?
          ?: throw IllegalArgumentException("Required argument \"mode\" is missing or null")
      val difficulty = bundle.get("difficulty") as Difficulty?
          ?: throw IllegalArgumentException("Required argument \"difficulty\" is missing or null")
      return TrainingVocabularyResultFragmentArgs(answers, mode, difficulty)
    }
  }
}
