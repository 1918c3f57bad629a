/*
 * Lists six multiple-choice kana drills, one for each ordered pair among hiragana, katakana and
 * romaji, and maps each drill to a button icon, a reversed icon and a focus colour. Each method is
 * an exhaustive when, so a new mode must get an entry in all three of them.
 */
package com.ralvevo.kanjiburger.data.model.enumeration

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import com.ralvevo.kanjiburger.R

@Keep
enum class TrainingKanaMode {

    QCM_HIRAGANA_TO_ROMAJI,
    QCM_ROMAJI_TO_HIRAGANA,
    QCM_KATAKANA_TO_ROMAJI,
    QCM_ROMAJI_TO_KATAKANA,
    QCM_HIRAGANA_TO_KATAKANA,
    QCM_KATAKANA_TO_HIRAGANA;

    @DrawableRes
    fun getIconId(): Int {
        return when(this) {
            QCM_HIRAGANA_TO_ROMAJI -> R.drawable.training_kana_mode_button_hiragana_to_romaji
            QCM_ROMAJI_TO_HIRAGANA -> R.drawable.training_kana_mode_button_romaji_to_hiragana
            QCM_KATAKANA_TO_ROMAJI -> R.drawable.training_kana_mode_button_katakana_to_romaji
            QCM_ROMAJI_TO_KATAKANA -> R.drawable.training_kana_mode_button_romaji_to_katakana
            QCM_HIRAGANA_TO_KATAKANA -> R.drawable.training_kana_mode_button_hiragana_to_katakana
            QCM_KATAKANA_TO_HIRAGANA -> R.drawable.training_kana_mode_button_katakana_to_hiragana
        }
    }

    /**
     * Returns the _reversed variant of the same mode's icon, so the entries here must match those
     * of getIconId one for one.
     */
    @DrawableRes
    fun getIconReversedId(): Int {
        return when(this) {
            QCM_HIRAGANA_TO_ROMAJI -> R.drawable.training_kana_mode_button_hiragana_to_romaji_reversed
            QCM_ROMAJI_TO_HIRAGANA -> R.drawable.training_kana_mode_button_romaji_to_hiragana_reversed
            QCM_KATAKANA_TO_ROMAJI -> R.drawable.training_kana_mode_button_katakana_to_romaji_reversed
            QCM_ROMAJI_TO_KATAKANA -> R.drawable.training_kana_mode_button_romaji_to_katakana_reversed
            QCM_HIRAGANA_TO_KATAKANA -> R.drawable.training_kana_mode_button_hiragana_to_katakana_reversed
            QCM_KATAKANA_TO_HIRAGANA -> R.drawable.training_kana_mode_button_katakana_to_hiragana_reversed
        }
    }

    /**
     * The branches come in a different order from the methods above, which does not matter in a
     * when over enum constants; the results are Focus variants of the ColorCard palette, for
     * example gold for QCM_KATAKANA_TO_ROMAJI, but they are plain resource IDs and not ColorCard
     * values.
     */
    @ColorRes
    fun getFocusColorId(): Int {
        return when(this) {
            QCM_HIRAGANA_TO_ROMAJI -> R.color.colorDodgerBlueFocus
            QCM_KATAKANA_TO_ROMAJI -> R.color.colorGoldFocus
            QCM_ROMAJI_TO_HIRAGANA -> R.color.colorIndianRedFocus
            QCM_ROMAJI_TO_KATAKANA -> R.color.colorLightGreenFocus
            QCM_HIRAGANA_TO_KATAKANA -> R.color.colorMediumOrchidFocus
            QCM_KATAKANA_TO_HIRAGANA -> R.color.colorBurlywoodFocus
        }
    }
}
