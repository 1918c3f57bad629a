/*
 * Builds the NavDirections that leave the training mode screen. One goes to the vocabulary
 * difficulty screen and carries a TrainingVocabularyMode in its Bundle. The other is an
 * argument-free action to the kana mode screen.
 */
package dalnotro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import java.io.Serializable

public class TrainingModeFragmentDirections private constructor() {
  private data class ActionTrainingModeFragmentToTrainingVocabularyDifficultyFragment(
    public val mode: TrainingVocabularyMode
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trainingModeFragment_to_trainingVocabularyDifficultyFragment

    /**
     * The bundle is rebuilt on every read of arguments.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first. A mode type that is neither Parcelable nor Serializable makes
        // every arguments read throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TrainingVocabularyMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrainingVocabularyMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(TrainingVocabularyMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToVocabularyDifficultyFragment(mode: TrainingVocabularyMode): NavDirections =
        ActionTrainingModeFragmentToTrainingVocabularyDifficultyFragment(mode)

    /**
     * ActionOnlyNavDirections supplies an empty bundle, so this action passes no arguments.
     */
    public fun actionTrainingModeFragmentToTrainingKanaModeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_trainingModeFragment_to_trainingKanaModeFragment)
  }
}
