/*
 * Reads the kana viewer's arguments from a Bundle: kanaType is required and must be non-null,
 * while kanaRomaji is optional and defaults to null.
 */
package ixdarix

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType

data class IxdaRixFragmentArgs(
  val kanaType: KanaType,
  val kanaRomaji: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IxdaRixFragmentArgs {
      // Set before reading so the stored KanaType value can be restored with this app's classes.
      bundle.classLoader = IxdaRixFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("kanaType")) {
        throw IllegalArgumentException("Required argument \"kanaType\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but holds null fails here, separately from the missing-key check
      // above.
      val kanaType = bundle.get("kanaType") as KanaType?
          ?: throw IllegalArgumentException("Argument \"kanaType\" is marked as non-null but was passed a null value.")
      return IxdaRixFragmentArgs(kanaType, bundle.getString("kanaRomaji"))
    }
  }
}
