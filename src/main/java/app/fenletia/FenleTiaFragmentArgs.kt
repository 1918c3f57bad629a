/*
 * Reads the card identifier, color and difficulty from a navigation Bundle into an immutable args
 * object, and rejects any missing key or null value with an exception instead of using a default.
 */
package app.fenletia

import android.os.Bundle
import android.os.Parcelable

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

import java.io.Serializable

/**
 * Navigation arguments of the kanji card fragment.
 */
data class FenleTiaFragmentArgs(
    val cardIdentifier: String,
    val color: ColorCard,
    val difficulty: Difficulty
) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FenleTiaFragmentArgs {
            // Setting the loader lets the bundle restore parcelled or serialized values with this
            // class's loader, and it has to happen before any key is read.
            bundle.setClassLoader(FenleTiaFragmentArgs::class.java.getClassLoader())
            val cardIdentifier: String
            // Each key is required: an absent key throws one IllegalArgumentException, and a key
            // present with a null value throws another.
            if (bundle.containsKey("cardIdentifier")) {
                cardIdentifier = bundle.getString("cardIdentifier")
                    ?: throw IllegalArgumentException("Argument \"cardIdentifier\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"cardIdentifier\" is missing and does not have an android:defaultValue")
            }
            val color: ColorCard
            if (bundle.containsKey("color")) {
                // The check runs on the declared class, not on the stored value; Kotlin enum
                // classes are always Serializable, so it passes for them.
                if (Parcelable::class.java.isAssignableFrom(ColorCard::class.java) || Serializable::class.java.isAssignableFrom(
                        ColorCard::class.java
                    )
                ) {
                    // A stored value of some other type fails here with ClassCastException, not
                    // IllegalArgumentException.
                    color = bundle.get("color") as ColorCard?
                        ?: throw IllegalArgumentException("Argument \"color\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ColorCard::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"color\" is missing and does not have an android:defaultValue")
            }

            val difficulty: Difficulty
            // Difficulty goes through the same checks as color.
            if (bundle.containsKey("difficulty")) {
                if (Parcelable::class.java.isAssignableFrom(Difficulty::class.java) || Serializable::class.java.isAssignableFrom(
                        Difficulty::class.java
                    )
                ) {
                    difficulty = bundle.get("difficulty") as Difficulty?
                        ?: throw IllegalArgumentException("Argument \"difficulty\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Difficulty::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"difficulty\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all three arguments were present and non-null.
            return FenleTiaFragmentArgs(cardIdentifier, color, difficulty)
        }
    }
}
