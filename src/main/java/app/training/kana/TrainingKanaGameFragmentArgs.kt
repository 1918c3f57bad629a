/*
 * Rebuilds the game screen's navigation arguments from a Bundle, requiring a non-null
 * TrainingKanaMode under the key "mode" and throwing otherwise.
 */
package app.training.kana

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode
import java.io.Serializable

data class TrainingKanaGameFragmentArgs(
    val mode: TrainingKanaMode
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TrainingKanaGameFragmentArgs {
            // Set first so the stored mode value can be deserialized with this app's classes.
            bundle.classLoader = TrainingKanaGameFragmentArgs::class.java.classLoader
            val __mode : TrainingKanaMode?
            if (bundle.containsKey("mode")) {
                // Only Parcelable or Serializable mode types can be read back with get(); Kotlin
                // enums are Serializable, so an enum mode passes this check.
                if (Parcelable::class.java.isAssignableFrom(TrainingKanaMode::class.java) ||
                        Serializable::class.java.isAssignableFrom(TrainingKanaMode::class.java)) {
                    __mode = bundle.get("mode") as TrainingKanaMode?
                    if (__mode == null) {
                        throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(TrainingKanaMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key has no default to fall back on, so it throws.
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            return TrainingKanaGameFragmentArgs(__mode)
        }
    }
}
