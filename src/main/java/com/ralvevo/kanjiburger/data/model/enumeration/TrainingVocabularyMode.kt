/*
 * Lists five multiple-choice vocabulary drills between kanji, kana and native text, and gives each
 * drill a ColorCard and a button icon.
 */
package com.ralvevo.kanjiburger.data.model.enumeration

import androidx.annotation.DrawableRes
import androidx.annotation.Keep

import com.ralvevo.kanjiburger.R

@Keep
enum class TrainingVocabularyMode {

    QCM_KANJI_TO_NATIVE,
    QCM_NATIVE_TO_KANJI,
    QCM_KANJI_TO_KANA,
    QCM_NATIVE_TO_KANA,
    QCM_KANA_TO_NATIVE;

    /**
     * Returns a ColorCard and not a resource ID, so callers resolve it through getResourceColor or
     * getWeakResourceColor; the two drills that start from kanji share INDIAN_RED.
     */
    fun getBackgroundColor(): ColorCard {
        return when(this) {
            QCM_KANJI_TO_KANA, QCM_KANJI_TO_NATIVE -> ColorCard.INDIAN_RED
            QCM_NATIVE_TO_KANJI -> ColorCard.GOLD
            QCM_NATIVE_TO_KANA -> ColorCard.LIGHT_GREEN
            QCM_KANA_TO_NATIVE -> ColorCard.BURLYWOOD
        }
    }

    @DrawableRes
    fun getIconId(): Int {
        return when(this) {
            QCM_KANJI_TO_KANA -> R.drawable.training_mode_button_kanjimackana
            QCM_KANJI_TO_NATIVE -> R.drawable.training_mode_button_kanjiking
            QCM_NATIVE_TO_KANA -> R.drawable.training_mode_button_krustykana
            QCM_NATIVE_TO_KANJI -> R.drawable.training_mode_button_moskanji
            QCM_KANA_TO_NATIVE -> R.drawable.training_mode_button_kanachatty
        }
    }
}
