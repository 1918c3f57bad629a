/*
 * Executes a bound one-parameter query and turns the first row of the cursor into a
 * KanjiToVocabularyRelationRemoteKeys, or null when no row matches. It owns the RoomSQLiteQuery it
 * is given: the finally block closes the cursor and returns the query to Room's pool, even if a
 * read throws.
 */
package app.remotekeys;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class KanjiToVocabularyRemoteKeysLoader implements Callable {
    public final KanjiToVocabularyRemoteKeysDao dao;
    public final RoomSQLiteQuery statement;

    public KanjiToVocabularyRemoteKeysLoader(KanjiToVocabularyRemoteKeysDao kanjiToVocabularyRemoteKeysDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = kanjiToVocabularyRemoteKeysDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Columns are found by name, so the column order of SELECT * does not matter. A column
            // missing from the table throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "identifier");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "kanjiIdentifier");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "prevKey");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "nextKey");
            KanjiToVocabularyRelationRemoteKeys kanjiToVocabularyRelationRemoteKeys = null;
            // Only the first row is read. With no rows, the method returns null, and that null
            // becomes the suspend result.
            if (query.moveToFirst()) {
                int i = query.getInt(columnIndexOrThrow);
                // The text and key columns pass through isNull, so SQL NULL becomes a Java null.
                // identifier is read directly as an int.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                Integer valueOf = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
                Integer valueOf2 = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                kanjiToVocabularyRelationRemoteKeys = new KanjiToVocabularyRelationRemoteKeys(i, string, valueOf, valueOf2);
            }
            return kanjiToVocabularyRelationRemoteKeys;
        } finally {
            // The cursor is closed and the query released on success and on failure alike.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
