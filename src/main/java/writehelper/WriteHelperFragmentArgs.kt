package writehelper

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

/**
 * Arguments of the write helper; [identifier] is read from the "writeHelperIdentifier" key the
 * kanji card and kana viewer actions write.
 */
data class WriteHelperFragmentArgs(
  val identifier: String?,
  val color: ColorCard,
  val store: StoreType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WriteHelperFragmentArgs {
      bundle.classLoader = WriteHelperFragmentArgs::class.java.classLoader
      val color = bundle.get("color") as ColorCard?
          ?: throw IllegalArgumentException("Required argument \"color\" is missing or null")
      val store = bundle.get("store") as StoreType?
          ?: throw IllegalArgumentException("Required argument \"store\" is missing or null")
      return WriteHelperFragmentArgs(bundle.getString("writeHelperIdentifier"), color, store)
    }
  }
}
