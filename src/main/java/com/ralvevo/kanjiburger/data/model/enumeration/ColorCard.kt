/*
 * Names nine card colours and maps each one to a strong and a weak colour resource, plus a flag
 * that is true for IVORY alone; other enums, such as the vocabulary training modes, pick a
 * constant and callers turn it into resources through these methods.
 */
package com.ralvevo.kanjiburger.data.model.enumeration

import androidx.annotation.ColorRes
import androidx.annotation.Keep

import com.ralvevo.kanjiburger.R

@Keep
enum class ColorCard {

    BURLYWOOD,
    DIM_GREY,
    DODGER_BLUE,
    INDIAN_RED,
    IVORY,
    LIGHT_GREEN,
    GOLD,
    MEDIUM_ORCHID,
    CELESTE_BLUE;

    /**
     * The when is exhaustive over the constants, so adding a colour will not compile until it gets
     * a branch here, in the weak variant below and nowhere else.
     */
    @ColorRes
    fun getResourceColor(): Int {
        return when(this) {
            BURLYWOOD -> R.color.colorBurlywood
            DIM_GREY -> R.color.colorDimGrey
            DODGER_BLUE -> R.color.colorDodgerBlue
            INDIAN_RED -> R.color.colorIndianRed
            IVORY -> R.color.colorIvory
            LIGHT_GREEN -> R.color.colorLightGreen
            GOLD -> R.color.colorGold
            MEDIUM_ORCHID -> R.color.colorMediumOrchid
            CELESTE_BLUE -> R.color.colorCelesteBlue
        }
    }

    @ColorRes
    fun getWeakResourceColor(): Int {
        return when(this) {
            BURLYWOOD -> R.color.colorBurlywoodWeak
            DIM_GREY -> R.color.colorDimGreyWeak
            DODGER_BLUE -> R.color.colorDodgerBlueWeak
            INDIAN_RED -> R.color.colorIndianRedWeak
            IVORY -> R.color.colorIvoryWeak
            LIGHT_GREEN -> R.color.colorLightGreenWeak
            GOLD -> R.color.colorGoldWeak
            MEDIUM_ORCHID -> R.color.colorMediumOrchidWeak
            CELESTE_BLUE -> R.color.colorCelesteBlueWeak
        }
    }

    fun isLight(): Boolean {
        return when(this) {
            IVORY -> true
            else -> false
        }
    }
}
