/*
 * Orders five difficulty levels by an integer from 1 to 5 and converts each one to a display
 * string, a JLPT number and the kanji or vocabulary feature package of that level.
 */
package com.ralvevo.kanjiburger.data.model.enumeration

import androidx.annotation.Keep
import androidx.annotation.StringRes

import com.ralvevo.kanjiburger.R

@Keep
enum class Difficulty(
        private val value: Int) {

    CASUAL(1),
    EASY(2),
    NORMAL(3),
    HARD(4),
    EXTREM(5);
    
    /** The JLPT names the level screens use: N5 is the first level, N1 the last. */
    companion object {
        val N5 = CASUAL
        val N4 = EASY
        val N3 = NORMAL
        val N2 = HARD
        val N1 = EXTREM
    }

    /**
     * Returns the constructor integer, which equals ordinal plus one in the current order but is
     * set explicitly, so reordering the constants does not change it.
     */
    fun toValue() = value
    
    @StringRes
    fun toReadableLevelId(): Int {
        return when(this) {
            CASUAL -> R.string.difficulty_beginner
            EASY -> R.string.difficulty_easy
            NORMAL -> R.string.difficulty_intermediate
            HARD -> R.string.difficulty_hard
            EXTREM -> R.string.difficulty_extreme
        }
    }

    /**
     * Runs opposite to the stored value, so value plus JLPT level is 6 for every constant; for
     * example, HARD has value 4 and JLPT level 2.
     */
    fun toJLPTLevel(): Int {
        return when(this) {
            CASUAL -> 5
            EASY -> 4
            NORMAL -> 3
            HARD -> 2
            EXTREM -> 1
        }
    }

    /**
     * FeaturePackage.difficulty maps these packages back, so KANJI_LVL_2.difficulty is HARD and
     * HARD.toKanjiFeature() gives KANJI_LVL_2 again; the two enums must change together.
     */
    fun toKanjiFeature(): FeaturePackage {
        return when(this) {
            CASUAL -> FeaturePackage.KANJI_LVL_5
            EASY -> FeaturePackage.KANJI_LVL_4
            NORMAL -> FeaturePackage.KANJI_LVL_3
            HARD -> FeaturePackage.KANJI_LVL_2
            EXTREM -> FeaturePackage.KANJI_LVL_1
        }
    }

    fun toVocabularyFeature(): FeaturePackage {
        return when(this) {
            CASUAL -> FeaturePackage.VOCAVULARY_LVL_5
            EASY -> FeaturePackage.VOCAVULARY_LVL_4
            NORMAL -> FeaturePackage.VOCAVULARY_LVL_3
            HARD -> FeaturePackage.VOCAVULARY_LVL_2
            EXTREM -> FeaturePackage.VOCAVULARY_LVL_1
        }
    }
}
