/*
 * Builds the navigation request from the kana mode selection screen to the game screen, carrying
 * only the chosen TrainingKanaMode. Callers obtain it from the companion factory and hand it to
 * the navigation component. The component reads actionId for the destination and arguments for a
 * Bundle holding the mode under "mode". That Bundle is rebuilt on every read of arguments, and the
 * mode is stored as Parcelable or Serializable depending on which interface its class implements.
 */
package com.ralvevo.kanjiburger.ui.training.kana

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode

import java.io.Serializable

class TrainingKanaModeFragmentDirections private constructor() {
  data class ActionTrainingKanaModeFragmentToTrainingKanaGameFragment(
    val mode: TrainingKanaMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_trainingKanaModeFragment_to_trainingKanaGameFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TrainingKanaMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TrainingKanaMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          // Thrown only if the mode class implements neither interface. An enum always passes the
          // Serializable check, so it never reaches this point.
          throw UnsupportedOperationException(TrainingKanaMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionTrainingKanaModeFragmentToTrainingKanaGameFragment) return false
      if (mode != other.mode) return false
      return true
    }

    /**
     * Equality depends only on mode, so this uses the mode's hash, which keeps equal actions
     * hashing alike.
     */
    override fun hashCode(): Int = mode.hashCode()
  }

  companion object {
    fun actionTrainingKanaModeFragmentToTrainingKanaGameFragment(mode: TrainingKanaMode) =
        ActionTrainingKanaModeFragmentToTrainingKanaGameFragment(mode)
  }
}
