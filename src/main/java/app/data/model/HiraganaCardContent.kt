/*
 * Per-language content for a hiragana card, linked by parentCard; colorCard and tip are private
 * and exposed through ColoredTipCard, where getTip narrows the result to a non-null String.
 */
package app.data.model

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import model.types.Language

data class HiraganaCardContent(
    val uuid: String,
    val language: Language,
    private val colorCard: ColorCard,
    val imageCard: String?,
    private val tip: String,
    val created: Long,
    val updated: Long,
    val parentCard: String,
    val rowId: Long
) : ColoredTipCard {
    override fun getColorCard(): ColorCard = colorCard
    override fun getTip(): String = tip
}
