/*
 * Runs a prepared one-parameter query and maps the first result row, if there is one, to a
 * KanjiDifficultyRelationRemoteKeys, returning null when the cursor is empty. It takes over the
 * RoomSQLiteQuery built by the DAO, then closes the cursor and releases the query back to Room's
 * pool whether reading succeeds or throws.
 */
package app.remotekeys;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class KanjiDifficultyRemoteKeysLoader implements Callable {
    public final KanjiDifficultyRemoteKeysDao dao;
    public final RoomSQLiteQuery statement;

    public KanjiDifficultyRemoteKeysLoader(KanjiDifficultyRemoteKeysDao kanjiDifficultyRemoteKeysDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = kanjiDifficultyRemoteKeysDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Column positions are looked up by name, so the column order of SELECT * does not
            // matter. A missing column throws IllegalArgumentException before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "identifier");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "kanji_identifier");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "difficulty_identifier");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "prevKey");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "nextKey");
            KanjiDifficultyRelationRemoteKeys kanjiDifficultyRelationRemoteKeys = null;
            // Only the first row is mapped; extra rows are ignored. An empty result leaves the
            // variable null, and null is what the suspend call returns.
            if (query.moveToFirst()) {
                int i = query.getInt(columnIndexOrThrow);
                // kanji_identifier, prevKey and nextKey are checked with isNull so they stay
                // nullable. identifier and difficulty_identifier are read straight as ints.
                String string = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                int i2 = query.getInt(columnIndexOrThrow3);
                Integer valueOf = query.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow4));
                Integer valueOf2 = query.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow5));
                kanjiDifficultyRelationRemoteKeys = new KanjiDifficultyRelationRemoteKeys(i, string, i2, valueOf, valueOf2);
            }
            return kanjiDifficultyRelationRemoteKeys;
        } finally {
            // The cursor is closed and the pooled query released on every path through call,
            // including when a read throws.
            query.close();
            roomSQLiteQuery.release();
        }
    }
}
