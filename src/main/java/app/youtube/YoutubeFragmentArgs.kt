/*
 * Reads the required videoIdentifier string for the YouTube screen out of a navigation Bundle, and
 * throws IllegalArgumentException when the key is missing or holds null.
 */
package app.youtube

import android.os.Bundle
import androidx.navigation.NavArgs

data class YoutubeFragmentArgs(
    val videoIdentifier: String
): NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YoutubeFragmentArgs {
            bundle.classLoader = YoutubeFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("videoIdentifier")) {
                throw IllegalArgumentException("Required argument \"videoIdentifier\" is missing and does not have an android:defaultValue")
            } else {
                val arg = bundle.getString("videoIdentifier")
                // containsKey alone is not enough, because a key stored with a null value still
                // reaches this check.
                if (arg == null) {
                    throw IllegalArgumentException("Argument \"videoIdentifier\" is marked as non-null but was passed a null value.")
                } else {
                    return YoutubeFragmentArgs(arg)
                }
            }
        }
    }
}
