/*
 * Defines the navigation action that sends the result screen back to the game screen with a mode
 * and difficulty. Its arguments getter rebuilds a Bundle on every read. It stores each value under
 * "mode" and "difficulty" as Parcelable if its class implements that interface, otherwise as
 * Serializable. If neither applies, it throws UnsupportedOperationException.
 */
package com.ralvevo.kanjiburger.ui.training.vocabulary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import java.io.Serializable

class TrainingVocabularyResultDirections private constructor() {
  class ResultToGameAction(
    public val mode: TrainingVocabularyMode,
    public val difficulty: Difficulty,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trainingVocabularyResultFragment_to_trainingVocabularyGameFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both branches are chosen by class, so if this throws, it throws on every read rather
        // than only for particular values.
        if (Parcelable::class.java.isAssignableFrom(TrainingVocabularyMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrainingVocabularyMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(TrainingVocabularyMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Difficulty::class.java)) {
          result.putParcelable("difficulty", this.difficulty as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Difficulty::class.java)) {
          result.putSerializable("difficulty", this.difficulty as Serializable)
        } else {
          throw UnsupportedOperationException(Difficulty::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ResultToGameAction

      if (mode != other.mode) return false
      if (difficulty != other.difficulty) return false

      return true
    }

    public override fun hashCode(): Int {
      // Same 31-multiplier fold as the other actions: a mode hash of 3 with a difficulty hash of 1
      // gives 31*3+1 = 94.
      var result = mode.hashCode()
      result = 31 * result + difficulty.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionTrainingVocabularyResultFragmentToTrainingVocabularyGameFragment(mode=" +
        "$mode" + ", difficulty=" + "$difficulty" + ")"
  }

  /**
   * The companion declares no factory, so this action is obtained only by calling the
   * ResultToGameAction constructor.
   */
  public companion object
}
