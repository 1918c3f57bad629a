/*
 * Holds per-level card totals decoded from JSON and reads them by Difficulty instead of by numeric
 * level. Each level from 1 to 5 has a total and a with-picture count, and both getters use the
 * same inverted mapping, so the easiest difficulty reads level 5.
 */
package com.ralvevo.kanjiburger.data.api.model.response

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a payload missing any of the ten keys fails to decode; the picture
 * keys leave out the word level.
 */
@Serializable
data class FenleTiaPublicStatisticsResponse(
    @SerialName("card_count_level_5")
    val cardCountLevel5: Long,
    @SerialName("card_count_with_picture_5")
    val cardCountWithPictureLevel5: Long,
    @SerialName("card_count_level_4")
    val cardCountLevel4: Long,
    @SerialName("card_count_with_picture_4")
    val cardCountWithPictureLevel4: Long,
    @SerialName("card_count_level_3")
    val cardCountLevel3: Long,
    @SerialName("card_count_with_picture_3")
    val cardCountWithPictureLevel3: Long,
    @SerialName("card_count_level_2")
    val cardCountLevel2: Long,
    @SerialName("card_count_with_picture_2")
    val cardCountWithPictureLevel2: Long,
    @SerialName("card_count_level_1")
    val cardCountLevel1: Long,
    @SerialName("card_count_with_picture_1")
    val cardCountWithPictureLevel1: Long,
) {

    // CASUAL maps to level 5, EXTREM to level 1.
    fun getCardCount(difficulty: Difficulty) = when(difficulty) {
        Difficulty.CASUAL -> cardCountLevel5
        Difficulty.EASY -> cardCountLevel4
        Difficulty.NORMAL -> cardCountLevel3
        Difficulty.HARD -> cardCountLevel2
        Difficulty.EXTREM -> cardCountLevel1
    }

    /**
     * Keep this order in step with getCardCount: NORMAL reads level 3 in both, and each when must
     * stay exhaustive over Difficulty.
     */
    fun getCardCountWithPicture(difficulty: Difficulty) = when(difficulty) {
        Difficulty.CASUAL -> cardCountWithPictureLevel5
        Difficulty.EASY -> cardCountWithPictureLevel4
        Difficulty.NORMAL -> cardCountWithPictureLevel3
        Difficulty.HARD -> cardCountWithPictureLevel2
        Difficulty.EXTREM -> cardCountWithPictureLevel1
    }
}
