/*
 * Stores difficulty, count, countWithPicture and update values with a row id, and compares, hashes
 * and prints all five.
 */
package app.data.model

/**
 * Statistics for kanjis
 */
class KanjiStatisticsEntity(
    val rowId: Long,
    val difficulty: Long,
    val count: Long,
    val countWithPicture: Long,
    val updated: Long
) {
    /**
     * Creates an entry with rowId 0
     */
    constructor(difficulty: Long, count: Long, countWithPicture: Long, updated: Long) :
        this(0L, difficulty, count, countWithPicture, updated)

    /**
     * rowId takes part, so an entry built by the four-argument constructor (rowId 0) matches a
     * stored entry only if that one also has rowId 0; e.g. (0,2,10,3,t) equals another
     * (0,2,10,3,t) but not (7,2,10,3,t).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KanjiStatisticsEntity) return false
        if (rowId != other.rowId) return false
        if (difficulty != other.difficulty) return false
        if (count != other.count) return false
        if (countWithPicture != other.countWithPicture) return false
        return updated == other.updated
    }

    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = 31 * result + difficulty.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + countWithPicture.hashCode()
        result = 31 * result + updated.hashCode()
        return result
    }

    override fun toString(): String {
        return "KanjiStatisticsEntity(rowId=$rowId, difficulty=$difficulty, count=$count, countWithPicture=$countWithPicture, updated=$updated)"
    }
}
