/*
 * Reads the first row of a bound uuid query into a VocabularyRemoteKeys, returning null when the
 * cursor is empty. It closes the cursor and releases the pooled RoomSQLiteQuery given by the DAO
 * on every path, so each query built in findByUuid is returned exactly once.
 */
package app.remotekeys;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class VocabularyRemoteKeysLoader implements Callable {
    public final VocabularyRemoteKeysDao dao;
    public final RoomSQLiteQuery statement;

    public VocabularyRemoteKeysLoader(VocabularyRemoteKeysDao vocabularyRemoteKeysDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = vocabularyRemoteKeysDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Columns are located by name. A missing column throws IllegalArgumentException before
            // any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "prevKey");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "nextKey");
            VocabularyRemoteKeys vocabularyRemoteKeys = null;
            // Only the first row matters; further rows are ignored. All three columns go through
            // isNull, so a stored NULL uuid comes back as a Java null.
            if (query.moveToFirst()) {
                String string = query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow);
                Integer valueOf = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                Integer valueOf2 = query.isNull(columnIndexOrThrow3) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow3));
                vocabularyRemoteKeys = new VocabularyRemoteKeys(string, valueOf, valueOf2);
            }
            return vocabularyRemoteKeys;
        } finally {
            // Cleanup runs even when mapping throws, so the query always goes back to Room's pool.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
