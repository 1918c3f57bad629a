/*
 * Holds one katakana card: the katakana and romaji text, an optional write helper and sound
 * sample, published and free flags, timestamps and a row id. Three fields carry @JvmField, so Java
 * code reads them as public fields, while the rest go through generated getters. equals, hashCode
 * and toString each cover all ten fields.
 */
package app.data.model

class KatakanaCard(
    val uuid: String,
    @JvmField val katakana: String,
    @JvmField val romaji: String,
    @JvmField val writeHelper: String?,
    val soundSample: String?,
    val published: Boolean,
    val isFree: Boolean,
    val created: Long,
    val updated: Long,
    val rowId: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KatakanaCard) return false
        if (uuid != other.uuid) return false
        if (katakana != other.katakana) return false
        if (romaji != other.romaji) return false
        if (writeHelper != other.writeHelper) return false
        if (soundSample != other.soundSample) return false
        if (published != other.published) return false
        if (isFree != other.isFree) return false
        if (created != other.created) return false
        if (updated != other.updated) return false
        return rowId == other.rowId
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + katakana.hashCode()
        result = 31 * result + romaji.hashCode()
        // Each null optional field adds 0 here instead of calling hashCode on it.
        result = 31 * result + (writeHelper?.hashCode() ?: 0)
        result = 31 * result + (soundSample?.hashCode() ?: 0)
        // Booleans fold in as 1 for true and 0 for false, so cards that differ only in published
        // or isFree get different hashes.
        result = 31 * result + (if (published) 1 else 0)
        result = 31 * result + (if (isFree) 1 else 0)
        result = 31 * result + created.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + rowId.hashCode()
        return result
    }

    override fun toString(): String {
        return "KatakanaCard(uuid=$uuid, katakana=$katakana, romaji=$romaji, writeHelper=$writeHelper, soundSample=$soundSample, published=$published, isFree=$isFree, created=$created, updated=$updated, rowId=$rowId)"
    }
}
