/*
 * Builds the navigation actions that leave the FenleTia screen. The companion functions wrap their
 * arguments in small data classes, and NavController reads each one's actionId and arguments
 * bundle to reach the write helper or the vocabulary screen. The bundle is rebuilt on every read
 * of arguments, and each value is stored with its parameter name as the key.
 */
package com.ralvevo.kanjiburger.ui.kanji.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import java.io.Serializable

class FenleTiaFragmentDirections private constructor() {
  companion object {
    fun actionFenleTiaFragmentToWriteHelperFragment(writeHelperIdentifier: String, color: ColorCard,
        store: StoreType): NavDirections =
        ActionFenleTiaFragmentToWriteHelperFragment(writeHelperIdentifier, color, store)

    /**
     * Returns the same data class that the adapter builds directly, so either path yields equal
     * directions for the same identifier.
     */
    fun actionFenleTiaFragmentToVocabularyFragment(vocabularyIdentifier: String): NavDirections =
        ActionFenleTiaFragmentToVocabularyFragment(vocabularyIdentifier)
  }

  data class ActionFenleTiaFragmentToWriteHelperFragment(
    val writeHelperIdentifier: String,
    val color: ColorCard,
    val store: StoreType
  ) : NavDirections {
    override val actionId: Int = R.id.action_fenleTiaFragment_to_writeHelperFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("writeHelperIdentifier", this.writeHelperIdentifier)
        // Chooses the Bundle slot at run time, and Parcelable is tried before Serializable, so a
        // type implementing both is stored as a Parcelable. An enum class passes the Serializable
        // check because every Java enum implements Serializable.
        if (Parcelable::class.java.isAssignableFrom(ColorCard::class.java)) {
          result.putParcelable("color", this.color as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ColorCard::class.java)) {
          result.putSerializable("color", this.color as Serializable)
        } else {
          // Reached only when ColorCard implements neither interface. The exception is thrown when
          // arguments is read, not when the action is created.
          throw UnsupportedOperationException(ColorCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // StoreType goes through the same check, under the key "store".
        if (Parcelable::class.java.isAssignableFrom(StoreType::class.java)) {
          result.putParcelable("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StoreType::class.java)) {
          result.putSerializable("store", this.store as Serializable)
        } else {
          throw UnsupportedOperationException(StoreType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Equality and hashCode come from the identifier alone, as with any data class that has one
   * property.
   */
  data class ActionFenleTiaFragmentToVocabularyFragment(
    val vocabularyIdentifier: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_fenleTiaFragment_to_vocabularyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("vocabularyIdentifier", this.vocabularyIdentifier)
        return result
      }
  }
}
