/*
 * Builds the navigation action from the game screen to the result screen, carrying the player's
 * answers along with the mode and difficulty. actionToResultFragment wraps the three values in a
 * GameToResultAction. Its arguments getter writes them into a new Bundle on each read: the answer
 * array goes in as a parcelable array under "result", then mode and difficulty are stored through
 * whichever of Parcelable or Serializable their classes implement.
 */
package com.ralvevo.kanjiburger.ui.training.vocabulary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import java.io.Serializable

class TrainingVocabularyGameDirections private constructor() {
  class GameToResultAction(
    public val result: Array<TrainingVocabularyUserAnswer>,
    public val mode: TrainingVocabularyMode,
    public val difficulty: Difficulty,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trainingVocabularyGameFragment_to_trainingVocabularyResultFragment

    public override val arguments: Bundle
      get() {
        // This local Bundle shadows the answer property, which is why the next line must reach the
        // array through this.result.
        val result = Bundle()
        // This works because TrainingVocabularyUserAnswer is Parcelable, and an empty array is
        // stored as an empty parcelable array.
        result.putParcelableArray("result", this.result)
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

      other as GameToResultAction

      if (result != other.result) return false
      if (mode != other.mode) return false
      if (difficulty != other.difficulty) return false

      return true
    }

    public override fun hashCode(): Int {
      // The local var named result again shadows the property. The array contributes by content,
      // so arrays holding equal answers in the same order hash alike.
      var result = this.result.contentHashCode()
      result = 31 * result + mode.hashCode()
      result = 31 * result + difficulty.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionTrainingVocabularyGameFragmentToTrainingVocabularyResultFragment(result=" +
        "${result.contentToString()}" + ", mode=" + "$mode" + ", difficulty=" + "$difficulty" +
        ")"
  }

  public companion object {
    public fun actionToResultFragment(
      result: Array<TrainingVocabularyUserAnswer>,
      mode: TrainingVocabularyMode,
      difficulty: Difficulty,
    ): NavDirections = GameToResultAction(result, mode, difficulty)
  }
}
