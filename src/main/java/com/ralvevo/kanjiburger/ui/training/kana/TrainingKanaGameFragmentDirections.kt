/*
 * Builds the navigation request that takes the kana game screen to its result screen, carrying the
 * player's answers and the training mode. The companion factory creates the action object. The
 * navigation component reads its actionId to choose the destination and its arguments Bundle for
 * the values, stored under the keys "result" and "mode". Each time arguments is read, reflection
 * checks which interface TrainingKanaMode implements to decide how the mode is written.
 */
package com.ralvevo.kanjiburger.ui.training.kana

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode

import java.io.Serializable
import java.util.Arrays

class TrainingKanaGameFragmentDirections private constructor() {
  data class ActionTrainingKanaGameFragmentToTrainingKanaResultFragment(
    val result: Array<TrainingKanaUserAnswer>,
    val mode: TrainingKanaMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_trainingKanaGameFragment_to_trainingKanaResultFragment

    override val arguments: Bundle
      /**
       * The cast warning is silenced because only the branch whose interface check passed ever
       * performs its cast.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The answers go in as a Parcelable array, which TrainingKanaUserAnswer supports through
        // @Parcelize.
        result.putParcelableArray("result", this.result)
        if (Parcelable::class.java.isAssignableFrom(TrainingKanaMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrainingKanaMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          // Reached only if TrainingKanaMode implements neither interface. An enum mode never
          // lands here, since every Java enum is Serializable.
          throw UnsupportedOperationException(TrainingKanaMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionTrainingKanaGameFragmentToTrainingKanaResultFragment) return false
      if (result != other.result) return false
      if (mode != other.mode) return false
      return true
    }

    override fun hashCode(): Int {
      // The array is hashed by its elements rather than by identity, and the mode's hash is then
      // folded in as 31 * previous + mode hash.
      var result = Arrays.hashCode(this.result)
      result = 31 * result + mode.hashCode()
      return result
    }
  }

  companion object {
    fun actionTrainingKanaGameFragmentToTrainingKanaResultFragment(answers: Array<TrainingKanaUserAnswer>, mode: TrainingKanaMode) = ActionTrainingKanaGameFragmentToTrainingKanaResultFragment(answers, mode)
  }
}
