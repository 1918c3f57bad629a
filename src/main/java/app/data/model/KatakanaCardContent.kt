/*
 * Holds a Language-tagged record with a ColorCard, an optional image, tip text, timestamps, a
 * parentCard string and a row id. It implements ColoredTipCard by returning the private colorCard
 * and tip through explicit getter overrides. equals and hashCode compare all nine fields and read
 * the private ones directly, which works because the other object has the same class.
 */
package app.data.model

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import model.types.Language

class KatakanaCardContent(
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
    /**
     * colorCard and tip stay private because a public val would generate JVM getters named
     * getColorCard and getTip that clash with these overrides.
     */
    override fun getColorCard(): ColorCard = colorCard
    override fun getTip(): String = tip

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KatakanaCardContent) return false
        if (uuid != other.uuid) return false
        if (language != other.language) return false
        if (colorCard != other.colorCard) return false
        if (imageCard != other.imageCard) return false
        if (tip != other.tip) return false
        if (created != other.created) return false
        if (updated != other.updated) return false
        if (parentCard != other.parentCard) return false
        return rowId == other.rowId
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + colorCard.hashCode()
        result = 31 * result + (imageCard?.hashCode() ?: 0)
        result = 31 * result + tip.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + parentCard.hashCode()
        result = 31 * result + rowId.hashCode()
        return result
    }

    override fun toString(): String {
        return "KatakanaCardContent(uuid=$uuid, language=$language, colorCard=$colorCard, imageCard=$imageCard, tip=$tip, created=$created, updated=$updated, parentCard=$parentCard, rowId=$rowId)"
    }
}
