/*
 * Rebuilds the result screen's navigation arguments from a Bundle: first the array of user answers
 * under "result", then the mode under "mode". Each is required and non-null; a missing key or a
 * null value throws IllegalArgumentException before the object is built.
 */
package app.training.kana

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingKanaMode
import com.ralvevo.kanjiburger.ui.training.kana.TrainingKanaUserAnswer
import java.io.Serializable

data class TrainingKanaResultFragmentArgs(
    val result: Array<TrainingKanaUserAnswer>,
    val mode: TrainingKanaMode
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TrainingKanaResultFragmentArgs {
            // Set before any read so the parcelable answers and the mode resolve with this app's
            // class loader.
            bundle.classLoader = TrainingKanaResultFragmentArgs::class.java.classLoader
            val __result : Array<TrainingKanaUserAnswer>?
            if (bundle.containsKey("result")) {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                __result = bundle.getParcelableArray("result")?.map {
                    it as TrainingKanaUserAnswer
                }?.toTypedArray()
                if (__result == null) {
                    throw IllegalArgumentException("Argument \"result\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"result\" is missing and does not have an android:defaultValue")
            }
            // Read after result, so a bundle missing both keys reports result first.
            val __mode : TrainingKanaMode?
            if (bundle.containsKey("mode")) {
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
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null here, since each null path has already thrown.
            return TrainingKanaResultFragmentArgs(__result, __mode)
        }
    }
}
