/*
 * Builds the navigation action from the CallaRia screen to the kanji list, carrying the chosen
 * Difficulty as the "difficulty" argument. The arguments bundle is created fresh on each read, and
 * the companion function offers the action typed as plain NavDirections.
 */
package app.callaria

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import java.io.Serializable

class CallaRiaFragmentDirections private constructor() {
    data class ActionCallaRiaFragmentToKanjiListFragment(
        val difficulty: Difficulty
    ) : NavDirections {
        override val actionId: Int = R.id.action_callaRiaFragment_to_kanjiListFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type check runs at runtime: Parcelable is tried first, then Serializable,
                // and an enum class reaches the Serializable branch because every Java enum is
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(Difficulty::class.java)) {
                    result.putParcelable("difficulty", this.difficulty as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Difficulty::class.java)) {
                    result.putSerializable("difficulty", this.difficulty as Serializable)
                } else {
                    throw UnsupportedOperationException(Difficulty::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionCallaRiaFragmentToKanjiListFragment(difficulty: Difficulty): NavDirections =
            ActionCallaRiaFragmentToKanjiListFragment(difficulty)
    }
}
