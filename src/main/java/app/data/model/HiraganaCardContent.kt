package app.data.model

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import model.types.Language

data class HiraganaCardContent(
    @JvmField val uuid: String,
    @JvmField val language: Language,
    private val colorCard: ColorCard,
    @JvmField val imageCard: String?,
    private val tip: String,
    @JvmField val created: Long,
    @JvmField val updated: Long,
    @JvmField val parentCard: String,
    @JvmField val rowId: Long
) : ColoredTipCard {
    override fun getColorCard(): ColorCard = colorCard
    /**
     * Narrows the interface's nullable tip to a non-null String.
     */
    override fun getTip(): String = tip
}
