/*
 * Navigation arguments for the vocabulary screen. fromBundle requires a non-null
 * vocabularyIdentifier string. It throws IllegalArgumentException when the key is absent or when
 * it holds null, with a different message for each case.
 */
package app.ui.vocabulary

import android.os.Bundle
import androidx.navigation.NavArgs

data class VocabularyFragmentArgs(
    val vocabularyIdentifier: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VocabularyFragmentArgs {
            bundle.classLoader = VocabularyFragmentArgs::class.java.classLoader
            val __vocabularyIdentifier : String
            // Checking for the key first is what tells a missing argument apart from a key that is
            // present but null.
            if (bundle.containsKey("vocabularyIdentifier")) {
                __vocabularyIdentifier = bundle.getString("vocabularyIdentifier") ?: throw IllegalArgumentException("Argument \"vocabularyIdentifier\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"vocabularyIdentifier\" is missing and does not have an android:defaultValue")
            }
            return VocabularyFragmentArgs(__vocabularyIdentifier)
        }
    }
}
