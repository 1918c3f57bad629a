/*
 * Lists the content packages, which are kana and then five kanji and five vocabulary packages, one
 * per JLPT level, and maps each one to title and subtitle strings, an icon, a preference key and a
 * Difficulty. Difficulty.toKanjiFeature and toVocabularyFeature lead into this enum, and the
 * difficulty getter leads back out of it.
 */
package com.ralvevo.kanjiburger.data.model.enumeration

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.ralvevo.kanjiburger.R

@Keep
enum class FeaturePackage {

    KANA,

    KANJI_LVL_5,
    KANJI_LVL_4,
    KANJI_LVL_3,
    KANJI_LVL_2,
    KANJI_LVL_1,

    VOCAVULARY_LVL_5,
    VOCAVULARY_LVL_4,
    VOCAVULARY_LVL_3,
    VOCAVULARY_LVL_2,
    VOCAVULARY_LVL_1;
    
    companion object {
        
        @JvmField
        val KANJI_PACKAGES = listOf(KANJI_LVL_5, KANJI_LVL_4, KANJI_LVL_3, KANJI_LVL_2, KANJI_LVL_1)
        @JvmField
        val VOCABULARY_PACKAGES = listOf(VOCAVULARY_LVL_5, VOCAVULARY_LVL_4, VOCAVULARY_LVL_3, VOCAVULARY_LVL_2, VOCAVULARY_LVL_1)
    }

    /**
     * Kanji and vocabulary packages of the same level share one subtitle, so only the title tells
     * them apart.
     */
    fun getSubtitleId(): Int {
        return when (this) {
            KANA -> R.string.settings_offline_subtitle_kana
            KANJI_LVL_5, VOCAVULARY_LVL_5 -> R.string.difficulty_lvl_n5
            KANJI_LVL_4, VOCAVULARY_LVL_4 -> R.string.difficulty_lvl_n4
            KANJI_LVL_3, VOCAVULARY_LVL_3 -> R.string.difficulty_lvl_n3
            KANJI_LVL_2, VOCAVULARY_LVL_2 -> R.string.difficulty_lvl_n2
            KANJI_LVL_1, VOCAVULARY_LVL_1 -> R.string.difficulty_lvl_n1
        }
    }

    @StringRes
    fun getTitleId(): Int {
        return when(this) {
            KANA -> R.string.settings_offline_kana
            KANJI_LVL_5, KANJI_LVL_4, KANJI_LVL_3, KANJI_LVL_2, KANJI_LVL_1 -> R.string.settings_offline_kanji
            VOCAVULARY_LVL_5, VOCAVULARY_LVL_4, VOCAVULARY_LVL_3, VOCAVULARY_LVL_2, VOCAVULARY_LVL_1 -> R.string.settings_offline_vocabulary
        }
    }

    fun getDrawableId(): Int {
        return when(this) {
            KANA -> R.drawable.ic_frites_kana
            KANJI_LVL_5 -> R.drawable.ic_burger_kanji_level_very_low
            KANJI_LVL_4 -> R.drawable.ic_burger_kanji_level_low
            KANJI_LVL_3 -> R.drawable.ic_burger_kanji_level_normal
            KANJI_LVL_2 -> R.drawable.ic_burger_kanji_level_high
            KANJI_LVL_1 -> R.drawable.ic_burger_kanji_level_very_high
            VOCAVULARY_LVL_5 -> R.drawable.ic_drink_kanji_level_very_low
            VOCAVULARY_LVL_4 -> R.drawable.ic_drink_kanji_level_low
            VOCAVULARY_LVL_3 -> R.drawable.ic_drink_kanji_level_normal
            VOCAVULARY_LVL_2 -> R.drawable.ic_drink_kanji_level_high
            VOCAVULARY_LVL_1 -> R.drawable.ic_drink_kanji_level_very_high
        }
    }

    /**
     * These strings are the keys of the stored values for each package, so renaming one means
     * anything saved under the old key is no longer found.
     */
    val preferenceKey: String
        get() {
            return when(this) {
                KANA -> "offline_package_kana"
                KANJI_LVL_5 -> "offline_package_kanji_lvl_5"
                KANJI_LVL_4 -> "offline_package_kanji_lvl_4"
                KANJI_LVL_3 -> "offline_package_kanji_lvl_3"
                KANJI_LVL_2 -> "offline_package_kanji_lvl_2"
                KANJI_LVL_1 -> "offline_package_kanji_lvl_1"
                VOCAVULARY_LVL_5 -> "offline_package_vocabulary_lvl_5"
                VOCAVULARY_LVL_4 -> "offline_package_vocabulary_lvl_4"
                VOCAVULARY_LVL_3 -> "offline_package_vocabulary_lvl_3"
                VOCAVULARY_LVL_2 -> "offline_package_vocabulary_lvl_2"
                VOCAVULARY_LVL_1 -> "offline_package_vocabulary_lvl_1"
            }
        }
    
    /**
     * KANA has no level of its own and maps to CASUAL, the same result as the two level 5
     * packages, so a lookup by Difficulty cannot tell them apart.
     */
    val difficulty: Difficulty
        get() {
            return when(this) {
                KANA -> Difficulty.CASUAL
                KANJI_LVL_5 -> Difficulty.CASUAL
                KANJI_LVL_4 -> Difficulty.EASY
                KANJI_LVL_3 -> Difficulty.NORMAL
                KANJI_LVL_2 -> Difficulty.HARD
                KANJI_LVL_1 -> Difficulty.EXTREM
                VOCAVULARY_LVL_5 -> Difficulty.CASUAL
                VOCAVULARY_LVL_4 -> Difficulty.EASY
                VOCAVULARY_LVL_3 -> Difficulty.NORMAL
                VOCAVULARY_LVL_2 -> Difficulty.HARD
                VOCAVULARY_LVL_1 -> Difficulty.EXTREM
            }
        }
}
