package app.data.converter

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard

/**
 * Reads the color_card column, which the insert adapters fill with the constant's name.
 */
class ColorCardConverter {
    companion object {
        @JvmStatic
        fun toColorCard(value: String?): ColorCard = ColorCard.valueOf(value!!)
    }
}
