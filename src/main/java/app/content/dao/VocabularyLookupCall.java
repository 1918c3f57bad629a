/*
 * Looks up at most one Vocabulary: it runs the stored query without a transaction, maps the first
 * row if there is one, and returns null for an empty result. The cursor is closed and the query
 * released in every case, so an instance should be called only once.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.Vocabulary;
import app.model.lookup.DifficultyLookup;

import java.util.concurrent.Callable;

public final class VocabularyLookupCall implements Callable {
    public final VocabularyDaoImpl2 dao;

    public final androidx.room.RoomSQLiteQuery query;

    public VocabularyLookupCall(VocabularyDaoImpl2 vocabularyDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = vocabularyDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Vocabulary vocabulary;
        androidx.room.RoomDatabase database = this.dao.database;
        androidx.room.RoomSQLiteQuery query = this.query;
        // false means no copy of the cursor is requested.
        Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
        try {
            // Each lookup throws if its column is absent, so the query must select all twelve
            // names even when the result is empty and none of them is read.
            int uuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int kanjiFormatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "kanji_format");
            int kanaFormatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "kana_format");
            int romajiFormatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "romaji_format");
            int soundVocabularyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sound_vocabulary_uuid");
            int difficultyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
            int priorityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            int publishedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "published");
            int isFreeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_free");
            int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
            int updatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int rowIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "row_id");
            // Rows after the first are ignored; a query with three matches returns only the first
            // in cursor order.
            if (cursor.moveToFirst()) {
                // NULL text columns become null, the difficulty int goes through
                // DifficultyLookup.INSTANCE.fromIndex, and published or is_free count as true for
                // any non-zero value.
                vocabulary = new Vocabulary(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex), cursor.isNull(kanjiFormatIndex) ? null : cursor.getString(kanjiFormatIndex), cursor.isNull(kanaFormatIndex) ? null : cursor.getString(kanaFormatIndex), cursor.isNull(romajiFormatIndex) ? null : cursor.getString(romajiFormatIndex), cursor.isNull(soundVocabularyIndex) ? null : cursor.getString(soundVocabularyIndex), DifficultyLookup.INSTANCE.fromIndex(cursor.getInt(difficultyIndex)), cursor.getInt(priorityIndex), cursor.getInt(publishedIndex) != 0, cursor.getInt(isFreeIndex) != 0, cursor.getLong(createdIndex), cursor.getLong(updatedIndex), cursor.getLong(rowIdIndex));
            } else {
                vocabulary = null;
            }
            return vocabulary;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
