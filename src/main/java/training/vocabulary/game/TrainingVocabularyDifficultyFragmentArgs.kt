/*
 * Holds the required navigation argument mode and rebuilds it from a Bundle. fromBundle reads the
 * "mode" key and throws rather than falling back to a default when the key is missing, the stored
 * value is null, or TrainingVocabularyMode is neither Parcelable nor Serializable.
 */
package training.vocabulary.game

import android.os.Bundle
import android.os.Parcelable
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import java.io.Serializable
import androidx.navigation.NavArgs

data class TrainingVocabularyDifficultyFragmentArgs(
  val mode: TrainingVocabularyMode
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TrainingVocabularyDifficultyFragmentArgs {
      // The bundle's class loader is set to this class's loader so the stored mode value can be
      // resolved when read.
      bundle.classLoader = TrainingVocabularyDifficultyFragmentArgs::class.java.classLoader
      val __mode : TrainingVocabularyMode?
      if (bundle.containsKey("mode")) {
        // Only the declared type is checked here; a present value of another type fails at the
        // cast below with ClassCastException.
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
      return TrainingVocabularyDifficultyFragmentArgs(__mode)
    }
  }
}
