/*
 * Builds the navigation action that carries a chosen mode and difficulty from the difficulty
 * screen to the game screen. A companion factory creates a DifficultyToGameAction. Each time its
 * arguments getter is read, it packs both values into a fresh Bundle under the keys "mode" and
 * "difficulty", and the destination must read those same keys. Equality and hashing depend only on
 * the two values, so two actions with the same pair compare equal.
 */
package com.ralvevo.kanjiburger.ui.training.vocabulary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import java.io.Serializable

class TrainingVocabularyDifficultyFragmentDirections private constructor() {
  class DifficultyToGameAction(
    public val mode: TrainingVocabularyMode,
    public val difficulty: Difficulty,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trainingVocabularyDifficultyFragment_to_trainingVocabularyGameFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class rather than on the value, so every instance takes
        // the same branch. Parcelable wins when a type implements both interfaces. Enum classes
        // fall to the Serializable branch, since java.lang.Enum implements Serializable.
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

      other as DifficultyToGameAction

      if (mode != other.mode) return false
      if (difficulty != other.difficulty) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = mode.hashCode()
      // Example: a mode hash of 2 and a difficulty hash of 5 give 31*2+5 = 67.
      result = 31 * result + difficulty.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionTrainingVocabularyDifficultyFragmentToTrainingVocabularyGameFragment(mode=" +
        "$mode" + ", difficulty=" + "$difficulty" + ")"
  }

  public companion object {
    public fun actionToGame(mode: TrainingVocabularyMode, difficulty: Difficulty): NavDirections =
        DifficultyToGameAction(mode, difficulty)

    /**
     * Builds the same action as actionToGame, so equal arguments from either name give equal
     * actions and identical navigation.
     */
    public fun actionTrainingQuestionFragment(mode: TrainingVocabularyMode, difficulty: Difficulty):
        NavDirections = DifficultyToGameAction(mode, difficulty)
  }
}
