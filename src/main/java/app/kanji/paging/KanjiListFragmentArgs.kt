/*
 * Holds the kanji list screen's navigation argument and rebuilds it from a Bundle, which must hold
 * a non-null difficulty under the key "difficulty".
 */
package app.kanji.paging

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import java.io.Serializable

data class KanjiListFragmentArgs(
        val difficulty: Difficulty
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): KanjiListFragmentArgs {
            // Sets the bundle's class loader first, so that the stored Difficulty value can be
            // read back as that type.
            bundle.classLoader = KanjiListFragmentArgs::class.java.classLoader
            val __difficulty : Difficulty?
            if (bundle.containsKey("difficulty")) {
                // Difficulty is an enum, and Kotlin enums are Java Serializable, so this check
                // passes. A type that is neither Parcelable nor Serializable would throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(Difficulty::class.java) || Serializable::class.java.isAssignableFrom(Difficulty::class.java)) {
                    __difficulty = bundle.get("difficulty") as Difficulty?
                } else {
                    throw UnsupportedOperationException(Difficulty::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, with
                // IllegalArgumentException.
                if (__difficulty == null) {
                    throw IllegalArgumentException("Argument \"difficulty\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"difficulty\" is missing and does not have an android:defaultValue")
            }
            return KanjiListFragmentArgs(__difficulty)
        }
    }
}
