/*
 * Holds the required navigation arguments mode and difficulty and rebuilds them from a Bundle.
 * fromBundle reads "mode" first and then "difficulty", each with the same checks: the key must be
 * present, the type must be Parcelable or Serializable, and the value must be non-null, otherwise
 * it throws. Because mode is checked first, a bundle missing both keys reports only the missing
 * mode.
 */
package training.vocabulary.game

import android.os.Bundle
import android.os.Parcelable
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import java.io.Serializable
import androidx.navigation.NavArgs

data class TrainingVocabularyGameFragmentArgs(
  val mode: TrainingVocabularyMode,
  val difficulty: Difficulty
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrainingVocabularyGameFragmentArgs {
      // The class loader is set before any get so the stored enum values resolve against this
      // class's loader.
      bundle.classLoader = TrainingVocabularyGameFragmentArgs::class.java.classLoader
      val __mode : TrainingVocabularyMode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(TrainingVocabularyMode::class.java) ||
            Serializable::class.java.isAssignableFrom(TrainingVocabularyMode::class.java)) {
          __mode = bundle.get("mode") as TrainingVocabularyMode?
        } else {
          throw UnsupportedOperationException(TrainingVocabularyMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      // Reached only after mode passed every check, so __mode is smart-cast to non-null by the
      // return.
      val __difficulty : Difficulty?
      if (bundle.containsKey("difficulty")) {
        if (Parcelable::class.java.isAssignableFrom(Difficulty::class.java) ||
            Serializable::class.java.isAssignableFrom(Difficulty::class.java)) {
          __difficulty = bundle.get("difficulty") as Difficulty?
        } else {
          throw UnsupportedOperationException(Difficulty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A bundle that holds the key with a null value fails here instead of at the constructor,
        // which takes a non-null Difficulty.
        if (__difficulty == null) {
          throw IllegalArgumentException("Argument \"difficulty\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"difficulty\" is missing and does not have an android:defaultValue")
      }
      return TrainingVocabularyGameFragmentArgs(__mode, __difficulty)
    }
  }
}
