/*
 * Runs a vocabulary query and returns one VocabularyWithContent per result row, pairing a
 * Vocabulary built from the row with a list of ContentEntity keyed by the row's uuid. It reads the
 * cursor twice inside one transaction: first to collect the distinct uuids into a map of empty
 * lists, then, after VocabularyDaoImpl2.fillContents has been handed that map, to build the
 * results. The query belongs to this task and is released when the call ends.
 */
package app.content.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty;

import app.data.model.ContentEntity;
import app.data.model.Vocabulary;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import app.model.lookup.DifficultyLookup;
import app.study.model.VocabularyWithContent;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class VocabularyQueryTask implements Callable {
    public final VocabularyDaoImpl2 dao;
    public final RoomSQLiteQuery statement;

    public VocabularyQueryTask(VocabularyDaoImpl2 vocabularyDaoImpl2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = vocabularyDaoImpl2;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        VocabularyDaoImpl2 vocabularyDaoImpl2 = this.dao;
        RoomDatabase roomDatabase = vocabularyDaoImpl2.database;
        roomDatabase.beginTransaction();
        try {
            Cursor cursorE0 = DBUtil.query(roomDatabase, roomSQLiteQuery, true);
            try {
                // Columns are looked up by name and a missing one throws, so a schema change
                // surfaces here rather than as misplaced values.
                int iColumnIndexOf = CursorUtil.getColumnIndexOrThrow(cursorE0, "uuid");
                int iColumnIndexOf2 = CursorUtil.getColumnIndexOrThrow(cursorE0, "kanji_format");
                int iColumnIndexOf3 = CursorUtil.getColumnIndexOrThrow(cursorE0, "kana_format");
                int iColumnIndexOf4 = CursorUtil.getColumnIndexOrThrow(cursorE0, "romaji_format");
                int iColumnIndexOf5 = CursorUtil.getColumnIndexOrThrow(cursorE0, "sound_vocabulary_uuid");
                int iColumnIndexOf6 = CursorUtil.getColumnIndexOrThrow(cursorE0, "difficulty");
                int iColumnIndexOf7 = CursorUtil.getColumnIndexOrThrow(cursorE0, "priority");
                int iColumnIndexOf8 = CursorUtil.getColumnIndexOrThrow(cursorE0, "published");
                int iColumnIndexOf9 = CursorUtil.getColumnIndexOrThrow(cursorE0, "is_free");
                int iColumnIndexOf10 = CursorUtil.getColumnIndexOrThrow(cursorE0, "created");
                int iColumnIndexOf11 = CursorUtil.getColumnIndexOrThrow(cursorE0, "updated");
                int iColumnIndexOf12 = CursorUtil.getColumnIndexOrThrow(cursorE0, "row_id");
                ArrayMap<String, ArrayList<ContentEntity>> arrayMap = new ArrayMap<>();
                // First pass: each distinct uuid gets one empty list, so rows that repeat a uuid
                // share a single list.
                while (cursorE0.moveToNext()) {
                    String key = cursorE0.getString(iColumnIndexOf);
                    if (arrayMap.getOrDefault(key, null) == null) {
                        arrayMap.put(key, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row; without it the second loop would start past the
                // end and return an empty list.
                cursorE0.moveToPosition(-1);
                vocabularyDaoImpl2.fillContents(arrayMap);
                // Sized to the row count, since exactly one result is added per row.
                ArrayList arrayList = new ArrayList(cursorE0.getCount());
                while (cursorE0.moveToNext()) {
                    String string = cursorE0.isNull(iColumnIndexOf) ? null : cursorE0.getString(iColumnIndexOf);
                    String string2 = cursorE0.isNull(iColumnIndexOf2) ? null : cursorE0.getString(iColumnIndexOf2);
                    String string3 = cursorE0.isNull(iColumnIndexOf3) ? null : cursorE0.getString(iColumnIndexOf3);
                    String string4 = cursorE0.isNull(iColumnIndexOf4) ? null : cursorE0.getString(iColumnIndexOf4);
                    String string5 = cursorE0.isNull(iColumnIndexOf5) ? null : cursorE0.getString(iColumnIndexOf5);
                    // Difficulty is stored as an integer index and converted below; published and
                    // is_free are integers where any nonzero value means true, e.g. 2 reads as
                    // true.
                    int i5 = cursorE0.getInt(iColumnIndexOf6);
                    vocabularyDaoImpl2.converters.getClass();
                    Difficulty difficulty = DifficultyLookup.fromIndex(i5);
                    int i10 = cursorE0.getInt(iColumnIndexOf7);
                    boolean z10 = cursorE0.getInt(iColumnIndexOf8) != 0;
                    boolean z11 = cursorE0.getInt(iColumnIndexOf9) != 0;
                    long j5 = cursorE0.getLong(iColumnIndexOf10);
                    long j10 = cursorE0.getLong(iColumnIndexOf11);
                    long j11 = cursorE0.getLong(iColumnIndexOf12);
                    Vocabulary vocabulary = new Vocabulary(string, string2, string3, string4, string5, difficulty, i10, z10, z11, j5, j10, j11);
                    // The lookup reads uuid again; a row whose key is absent from the map gets a
                    // fresh empty list rather than null.
                    ArrayList<ContentEntity> arrayList2 = arrayMap.getOrDefault(cursorE0.getString(iColumnIndexOf), null);
                    if (arrayList2 == null) {
                        arrayList2 = new ArrayList<>();
                    }
                    arrayList.add(new VocabularyWithContent(vocabulary, arrayList2));
                }
                // Reached only after every row is built; the finally blocks then close the cursor
                // and return the query to Room's pool before endTransaction commits, while an
                // exception makes endTransaction roll back.
                roomDatabase.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursorE0.close();
                roomSQLiteQuery.release();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
