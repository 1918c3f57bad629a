/*
 * Rebuilds the kanaType navigation argument from a Bundle. It throws rather than return a default
 * when the key is absent or its value is null.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import java.io.Serializable

data class WritingBoardFragmentArgs(
  val kanaType: KanaType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WritingBoardFragmentArgs {
      // Sets the class loader before the read so that the stored KanaType can be resolved.
      bundle.setClassLoader(WritingBoardFragmentArgs::class.java.classLoader)
      val __kanaType : KanaType?
      if (bundle.containsKey("kanaType")) {
        // The stored value is read by casting only when KanaType is Parcelable or Serializable.
        if (Parcelable::class.java.isAssignableFrom(KanaType::class.java) ||
            Serializable::class.java.isAssignableFrom(KanaType::class.java)) {
          __kanaType = bundle.get("kanaType") as KanaType?
        } else {
          throw UnsupportedOperationException(KanaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If the key is present but holds null, this throws, since the property is non-null.
        if (__kanaType == null) {
          throw IllegalArgumentException("Argument \"kanaType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"kanaType\" is missing and does not have an android:defaultValue")
      }
      return WritingBoardFragmentArgs(__kanaType)
    }
  }
}
