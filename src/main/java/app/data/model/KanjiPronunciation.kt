/*
 * Carries one pronunciation record as immutable values: kana and romaji text, an optional sound
 * sample, creation and update times, a parentCard string and a row id. equals, hashCode and
 * toString each cover all eight fields, so two instances match only when every one of them agrees.
 */
package app.data.model

class KanjiPronunciation(
    val uuid: String,
    val kana: String,
    val romaji: String,
    val soundSample: String?,
    val created: Long,
    val updated: Long,
    val parentCard: String,
    val rowId: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KanjiPronunciation) return false
        if (uuid != other.uuid) return false
        if (kana != other.kana) return false
        if (romaji != other.romaji) return false
        if (soundSample != other.soundSample) return false
        if (created != other.created) return false
        if (updated != other.updated) return false
        if (parentCard != other.parentCard) return false
        return rowId == other.rowId
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + kana.hashCode()
        result = 31 * result + romaji.hashCode()
        // A null soundSample contributes 0 instead of calling hashCode, which keeps the hash
        // consistent with equals, where two null samples count as equal.
        result = 31 * result + (soundSample?.hashCode() ?: 0)
        result = 31 * result + created.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + parentCard.hashCode()
        result = 31 * result + rowId.hashCode()
        return result
    }

    override fun toString(): String {
        return "KanjiPronunciation(uuid=$uuid, kana=$kana, romaji=$romaji, soundSample=$soundSample, created=$created, updated=$updated, parentCard=$parentCard, rowId=$rowId)"
    }
}
