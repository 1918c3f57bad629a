/*
 * Executes a bound one-parameter query and maps the first cursor row to a
 * VocabularyToKanjiRelationRemoteKeys, or returns null when nothing matches. It owns the
 * RoomSQLiteQuery passed in by VocabularyToKanjiRemoteKeysDao.deleteById: the finally block closes
 * the cursor and releases the query to Room's pool whether reading succeeds or throws.
 */
package app.remotekeys;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class VocabularyToKanjiRemoteKeysLoader implements Callable {
    public final VocabularyToKanjiRemoteKeysDao dao;
    public final RoomSQLiteQuery statement;

    public VocabularyToKanjiRemoteKeysLoader(VocabularyToKanjiRemoteKeysDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Column indices come from names, so the column order of SELECT * does not matter. A
            // missing column throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "identifier");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "vocabularyIdentifier");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "prevKey");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "nextKey");
            VocabularyToKanjiRelationRemoteKeys vocabularyToKanjiRelationRemoteKeys = null;
            // Only the first row is read. An empty cursor leaves the result null.
            if (query.moveToFirst()) {
                int i = query.getInt(columnIndexOrThrow);
                // The identifier string and both keys go through isNull, so SQL NULL becomes Java
                // null. The integer identifier is read directly.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                Integer valueOf = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
                Integer valueOf2 = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                vocabularyToKanjiRelationRemoteKeys = new VocabularyToKanjiRelationRemoteKeys(i, string, valueOf, valueOf2);
            }
            return vocabularyToKanjiRelationRemoteKeys;
        } finally {
            // The cursor is closed and the query released on every exit from call.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
