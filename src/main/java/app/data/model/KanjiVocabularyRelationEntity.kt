/*
 * Links a fenleTia string to a vocabulary string with a backend index, a priority and timestamps,
 * all immutable after construction. equals and hashCode cover all seven fields, so the pair of
 * linked strings alone does not identify a relation.
 */
package app.data.model

/**
 * Represents a kanji card relation to a vocabulary
 */
class KanjiVocabularyRelationEntity(
    val rowId: Long,
    val fenleTia: String,
    val vocabulary: String,
    val indexFromBackend: Int,
    val priority: Int,
    val created: Long,
    val updated: Long,
) {
    /**
     * Two relations linking the same fenleTia and vocabulary are still unequal if rowId, priority
     * or either timestamp differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KanjiVocabularyRelationEntity) return false
        if (rowId != other.rowId) return false
        if (fenleTia != other.fenleTia) return false
        if (vocabulary != other.vocabulary) return false
        // indexFromBackend also decides equality, so two relations that differ only in this index
        // are unequal.
        if (indexFromBackend != other.indexFromBackend) return false
        if (priority != other.priority) return false
        if (created != other.created) return false
        return updated == other.updated
    }

    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + fenleTia.hashCode()
        result = 31 * result + vocabulary.hashCode()
        // The Int fields are added directly, which gives the same value as calling hashCode on
        // them.
        result = 31 * result + indexFromBackend
        result = 31 * result + priority
        result = 31 * result + created.hashCode()
        result = 31 * result + updated.hashCode()
        return result
    }

    override fun toString(): String {
        return "KanjiVocabularyRelationEntity(rowId=$rowId, fenleTia=$fenleTia, vocabulary=$vocabulary, indexFromBackend=$indexFromBackend, priority=$priority, created=$created, updated=$updated)"
    }


}
