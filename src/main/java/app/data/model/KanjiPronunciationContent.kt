/*
 * Holds a translation string tagged with a Language, plus creation and update times, a
 * pronunciationParent string and a row id, all fixed at construction. Equality and hashing compare
 * every field, so the same translation stored under two row ids gives unequal objects.
 */
package app.data.model

import model.types.Language

class KanjiPronunciationContent(
    val uuid: String,
    val language: Language,
    val translation: String,
    val created: Long,
    val updated: Long,
    val pronunciationParent: String,
    val rowId: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KanjiPronunciationContent) return false
        if (uuid != other.uuid) return false
        if (language != other.language) return false
        if (translation != other.translation) return false
        if (created != other.created) return false
        if (updated != other.updated) return false
        if (pronunciationParent != other.pronunciationParent) return false
        return rowId == other.rowId
    }

    /**
     * Folds the fields in declaration order with multiplier 31, so language must hash consistently
     * with its own equals for this to stay in step with equals above.
     */
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + translation.hashCode()
        result = 31 * result + created.hashCode()
        result = 31 * result + updated.hashCode()
        result = 31 * result + pronunciationParent.hashCode()
        result = 31 * result + rowId.hashCode()
        return result
    }

    override fun toString(): String {
        return "KanjiPronunciationContent(uuid=$uuid, language=$language, translation=$translation, created=$created, updated=$updated, pronunciationParent=$pronunciationParent, rowId=$rowId)"
    }
}
