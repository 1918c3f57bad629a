package app.content.dao;

import android.database.Cursor;

import app.data.model.Vocabulary;
import app.model.lookup.DifficultyLookup;
import app.study.model.VocabularyContentWithSample;
import app.study.model.VocabularyWithContentAndSample;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads vocabularies and attaches each one's content list, using two passes over one cursor.
 */
public final class KanjiWithVocabularyQuery implements Callable {
    public final VocabularyDaoImpl dao;

    public final androidx.room.RoomSQLiteQuery query;

    public KanjiWithVocabularyQuery(VocabularyDaoImpl vocabularyDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = vocabularyDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        androidx.room.RoomSQLiteQuery query = this.query;
        VocabularyDaoImpl vocabularyDaoImpl = this.dao;
        androidx.room.RoomDatabase database = vocabularyDaoImpl.database;
        // The whole read, including both passes and loadVocabularyContentWithSample, sits between
        // beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only if all of it succeeds.
        database.beginTransaction();
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(database, query, true, null);
            try {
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
                androidx.collection.ArrayMap<String, ArrayList<VocabularyContentWithSample>> contentByUuid = new androidx.collection.ArrayMap<>();
                // The first pass records each distinct uuid once with an empty list, so duplicate
                // uuids share one entry.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(uuidIndex);
                    if (contentByUuid.getOrDefault(string, null) == null) {
                        contentByUuid.put(string, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so that the second loop's moveToNext starts at
                // row 0.
                cursor.moveToPosition(-1);
                // Called with the uuid map before rows are mapped. The lists read below are
                // whatever this call leaves in the map.
                vocabularyDaoImpl.loadVocabularyContentWithSample(contentByUuid);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    Vocabulary vocabulary = new Vocabulary(uuid, cursor.isNull(kanjiFormatIndex) ? null : cursor.getString(kanjiFormatIndex), cursor.isNull(kanaFormatIndex) ? null : cursor.getString(kanaFormatIndex), cursor.isNull(romajiFormatIndex) ? null : cursor.getString(romajiFormatIndex), cursor.isNull(soundVocabularyIndex) ? null : cursor.getString(soundVocabularyIndex), DifficultyLookup.INSTANCE.fromIndex(cursor.getInt(difficultyIndex)), cursor.getInt(priorityIndex), cursor.getInt(publishedIndex) != 0, cursor.getInt(isFreeIndex) != 0, cursor.getLong(createdIndex), cursor.getLong(updatedIndex), cursor.getLong(rowIdIndex));
                    // A uuid missing from the map gets a fresh empty list, so every result carries
                    // a non-null list.
                    ArrayList<VocabularyContentWithSample> contents = contentByUuid.getOrDefault(cursor.getString(uuidIndex), null);
                    if (contents == null) {
                        contents = new ArrayList<>();
                    }
                    arrayList.add(new VocabularyWithContentAndSample(vocabulary, contents));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The cursor is closed and query.release() is called before endTransaction() runs in the outer
                // finally.
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
