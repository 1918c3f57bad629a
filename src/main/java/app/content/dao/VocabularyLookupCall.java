package app.content.dao;

import android.database.Cursor;

import app.data.model.Vocabulary;
import app.model.lookup.DifficultyLookup;

import java.util.concurrent.Callable;

/**
 * Reads at most one vocabulary row from the query. A result with no rows yields null rather than
 * an exception.
 */
public final class VocabularyLookupCall implements Callable {
    public final VocabularyDaoImpl dao;

    public final c4.w_2 query;

    public VocabularyLookupCall(VocabularyDaoImpl vocabularyDaoImpl, c4.w_2 query) {
        this.dao = vocabularyDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Vocabulary vocabulary;
        c4.r_2 database = this.dao.database;
        c4.w_2 query = this.query;
        Cursor cursor = a1.b_2.e0(database, query, false);
        try {
            int uuidIndex = ea.a_2.h0(cursor, "uuid");
            int kanjiFormatIndex = ea.a_2.h0(cursor, "kanji_format");
            int kanaFormatIndex = ea.a_2.h0(cursor, "kana_format");
            int romajiFormatIndex = ea.a_2.h0(cursor, "romaji_format");
            int soundVocabularyIndex = ea.a_2.h0(cursor, "sound_vocabulary_uuid");
            int difficultyIndex = ea.a_2.h0(cursor, "difficulty");
            int priorityIndex = ea.a_2.h0(cursor, "priority");
            int publishedIndex = ea.a_2.h0(cursor, "published");
            int isFreeIndex = ea.a_2.h0(cursor, "is_free");
            int createdIndex = ea.a_2.h0(cursor, "created");
            int updatedIndex = ea.a_2.h0(cursor, "updated");
            int rowIdIndex = ea.a_2.h0(cursor, "row_id");
            // Only the first row is mapped, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                // Text columns go through isNull so a NULL stays null. published and is_free
                // become true for any nonzero value.
                vocabulary = new Vocabulary(cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex), cursor.isNull(kanjiFormatIndex) ? null : cursor.getString(kanjiFormatIndex), cursor.isNull(kanaFormatIndex) ? null : cursor.getString(kanaFormatIndex), cursor.isNull(romajiFormatIndex) ? null : cursor.getString(romajiFormatIndex), cursor.isNull(soundVocabularyIndex) ? null : cursor.getString(soundVocabularyIndex), DifficultyLookup.toDifficulty(cursor.getInt(difficultyIndex)), cursor.getInt(priorityIndex), cursor.getInt(publishedIndex) != 0, cursor.getInt(isFreeIndex) != 0, cursor.getLong(createdIndex), cursor.getLong(updatedIndex), cursor.getLong(rowIdIndex));
            } else {
                vocabulary = null;
            }
            return vocabulary;
        } finally {
            // Runs even when mapping throws, and the cursor is closed before query.f().
            cursor.close();
            query.f();
        }
    }
}
