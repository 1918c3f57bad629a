/*
 * Deletes the audio and radical rows whose uuid is the kanji string from one database; call it as
 * action().
 */
package app.repository

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

class ClearKanjiRelationAction(
    private val database: ContentDatabase,
    private val kanji: String
) {

    suspend operator fun invoke() {
        database.audioDao().deleteByUuid(kanji)
        database.radicalDao().deleteByUuid(kanji)
    }
}
