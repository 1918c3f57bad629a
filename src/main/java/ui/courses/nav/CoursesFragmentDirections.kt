/*
 * Navigation actions that leave the courses screen, each a data class carrying the action id and
 * its arguments as a Bundle. The companion functions are the entry points and return them as
 * NavDirections, so two actions with equal arguments compare equal.
 */
package ui.courses.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import java.io.Serializable

class CoursesFragmentDirections private constructor() {
  public data class ActionCoursesFragmentToYoutubeActivity(
    public val videoIdentifier: String
  ) : NavDirections {
    /**
     * Resource id of the navigation-graph action this object triggers.
     */
    public override val actionId: Int = R.id.action_coursesFragment_to_youtubeActivity

    /**
     * A new Bundle is built on each read, keyed by the argument name.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoIdentifier", this.videoIdentifier)
        return result
      }
  }

  public data class ActionCoursesFragmentToWritingBoardFragment(
    public val kanaType: KanaType
  ) : NavDirections {
    public override val actionId: Int = R.id.action_coursesFragment_to_writingBoardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; a type implementing neither makes reading the arguments throw.
        if (Parcelable::class.java.isAssignableFrom(KanaType::class.java)) {
          result.putParcelable("kanaType", this.kanaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KanaType::class.java)) {
          result.putSerializable("kanaType", this.kanaType as Serializable)
        } else {
          throw UnsupportedOperationException(KanaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionCoursesFragmentToYoutubeActivity(videoIdentifier: String): NavDirections =
        ActionCoursesFragmentToYoutubeActivity(videoIdentifier)

    public fun actionCoursesFragmentToWritingBoardFragment(kanaType: KanaType): NavDirections =
        ActionCoursesFragmentToWritingBoardFragment(kanaType)
  }
}
