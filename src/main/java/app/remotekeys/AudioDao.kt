package app.remotekeys

/**
 * Clears what ties one kanji card to the difficulty levels, before its other relations go.
 */
interface AudioDao {
    suspend fun deleteByUuid(uuid: String)
}
