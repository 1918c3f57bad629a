/*
 * Holds one vocabulary entry in kanji, kana and romaji forms, with an optional sound, a
 * Difficulty, a priority, published and free flags, timestamps and a row id, all immutable.
 * equals, hashCode and toString are written out by hand and cover all twelve fields, so all three
 * must be updated together when a field is added.
 */
package app.data.model

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

class Vocabulary(
    val uuid: String,
    val kanjiFormat: String,
    val kanaFormat: String,
    val romajiFormat: String,
    val soundVocabulary: String?,
    val difficulty: Difficulty,
    val priority: Int,
    val published: Boolean,
    val isFree: Boolean,
    val created: Long,
    val updated: Long,
    val rowId: Long
) {
    /**
     * Checks each field in declaration order and returns false at the first mismatch; the identity
     * check returns true at once when an instance is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Vocabulary) return false
        if (uuid != other.uuid) return false
        if (kanjiFormat != other.kanjiFormat) return false
        if (kanaFormat != other.kanaFormat) return false
        if (romajiFormat != other.romajiFormat) return false
        if (soundVocabulary != other.soundVocabulary) return false
        if (difficulty != other.difficulty) return false
        if (priority != other.priority) return false
        if (published != other.published) return false
        if (isFree != other.isFree) return false
        if (created != other.created) return false
        if (updated != other.updated) return false
        return rowId == other.rowId
    }

    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + kanjiFormat.hashCode()
        result = 31 * result + kanaFormat.hashCode()
        result = 31 * result + romajiFormat.hashCode()
        result = 31 * result + (soundVocabulary?.hashCode() ?: 0)
        result = 31 * result + difficulty.hashCode()
        // priority is an Int and is added as it is; e.g. priorities 1 and 2 on otherwise equal
        // entries shift the final hash by 31^5 = 28,629,151, because five more folds by 31 follow.
        result = 31 * result + priority
        result = 31 * result + (if (published) 1 else 0)
        result = 31 * result + (if (isFree) 1 else 0)
        result = 31 * result + created.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + rowId.hashCode()
        return result
    }

    override fun toString(): String {
        return "Vocabulary(uuid=$uuid, kanjiFormat=$kanjiFormat, kanaFormat=$kanaFormat, romajiFormat=$romajiFormat, soundVocabulary=$soundVocabulary, difficulty=$difficulty, priority=$priority, published=$published, isFree=$isFree, created=$created, updated=$updated, rowId=$rowId)"
    }
}
