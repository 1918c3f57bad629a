/*
 * Contract for cards that expose a color card and an optional tip.
 */
package app.data.model

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard

interface ColoredTipCard {
    fun getColorCard(): ColorCard
    fun getTip(): String?
}
