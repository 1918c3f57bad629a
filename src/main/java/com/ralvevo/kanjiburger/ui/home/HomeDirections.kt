/*
 * Builds the navigation action from home to the IxdaRix screen. Its Bundle holds the kana type
 * under "kanaType" and the optional romaji under "kanaRomaji". The private constructor leaves the
 * companion factory as the way to create it.
 */
package com.ralvevo.kanjiburger.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import java.io.Serializable

class HomeDirections private constructor() {
    /**
     * Being a data class, two instances are equal when kanaType and kanaRomaji match.
     */
    data class ActionHomeFragmentToIxdaRixFragment(
        val kanaType: KanaType,
        val kanaRomaji: String? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_ixdaRixFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from KanaType's class: Parcelable is tried first, then
                // Serializable. An enum is Serializable through java.lang.Enum, so it takes the
                // second branch unless it also implements Parcelable.
                if (Parcelable::class.java.isAssignableFrom(KanaType::class.java)) {
                    result.putParcelable("kanaType", this.kanaType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(KanaType::class.java)) {
                    result.putSerializable("kanaType", this.kanaType as Serializable)
                } else {
                    throw UnsupportedOperationException(KanaType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A null romaji is still written, so the key exists with a null value.
                result.putString("kanaRomaji", this.kanaRomaji)
                return result
            }
    }

    companion object {
        fun actionHomeFragmentToIxdaRixFragment(kanaType: KanaType, kanaRomaji: String? = null):
            NavDirections = ActionHomeFragmentToIxdaRixFragment(kanaType, kanaRomaji)
    }
}
