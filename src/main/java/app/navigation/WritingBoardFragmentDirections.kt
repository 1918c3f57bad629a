/*
 * Builds the navigation action from the writing board to the next screen. It carries kanaType and
 * an optional kanaRomaji, and is built through the companion factory, because the class itself
 * cannot be constructed.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import java.io.Serializable

class WritingBoardFragmentDirections private constructor() {
  private data class ActionWritingBoardFragmentToIxdaRixFragment(
    val kanaType: KanaType,
    val kanaRomaji: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_writingBoardFragment_to_ixdaRixFragment

    /**
     * The bundle is rebuilt on each read. KanaType is written as a Parcelable if it implements
     * that interface, otherwise as a Serializable, and any other type throws.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(KanaType::class.java)) {
          result.putParcelable("kanaType", this.kanaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KanaType::class.java)) {
          result.putSerializable("kanaType", this.kanaType as Serializable)
        } else {
          throw UnsupportedOperationException(KanaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null kanaRomaji is still written under its key, with a null value.
        result.putString("kanaRomaji", this.kanaRomaji)
        return result
      }
  }

  companion object {
    fun actionWritingBoardFragmentToIxdaRixFragment(kanaType: KanaType, kanaRomaji: String?):
        NavDirections = ActionWritingBoardFragmentToIxdaRixFragment(kanaType, kanaRomaji)
  }
}
