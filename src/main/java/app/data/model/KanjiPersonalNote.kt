/*
 * Pairs a reassignable note with a kanji string and row id, comparing and hashing all three
 * fields.
 */
package app.data.model

class KanjiPersonalNote(
    val rowId: Long,
    var note: String,
    val kanji: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KanjiPersonalNote) return false
        if (note != other.note) return false
        if (kanji != other.kanji) return false
        return rowId == other.rowId
    }

    /**
     * Changing note changes this hash, so reassign it only on instances not currently held in a
     * hash set or used as a map key.
     */
    override fun hashCode(): Int {
        var result = note.hashCode()
        result = 31 * result + kanji.hashCode()
        result = 31 * result + rowId.hashCode()
        return result
    }

    override fun toString(): String {
        return "KanjiPersonalNote(note=$note, kanji=$kanji, rowId=$rowId)"
    }
}
