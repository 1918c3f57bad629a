/*
 * Builds a list of VocabularyWithContentAndSample from the stored query. A first cursor pass gives
 * each distinct uuid an empty list in a map, the DAO's loadVocabularyContentWithSample fills those
 * lists, and a second pass builds one Vocabulary per row and pairs it with its list. The work runs
 * between database.c() and database.k(), and p() is called only once every row is built.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.Vocabulary;
import app.model.lookup.DifficultyLookup;
import app.study.model.VocabularyContentWithSample;
import app.study.model.VocabularyWithContentAndSample;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class KanjiWithVocabularyQuery implements Callable {
    public final VocabularyDaoImpl dao;

    public final c4.w_2 query;

    public KanjiWithVocabularyQuery(VocabularyDaoImpl vocabularyDaoImpl, c4.w_2 query) {
        this.dao = vocabularyDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        c4.w_2 query = this.query;
        VocabularyDaoImpl vocabularyDaoImpl = this.dao;
        c4.r_2 database = vocabularyDaoImpl.database;
        database.c();
        try {
            Cursor cursor = a1.b_2.e0(database, query, true);
            try {
                // The ints returned here are used as the column positions for every read in the
                // second pass.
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
                o.b_2<String, ArrayList<VocabularyContentWithSample>> contentByUuid = new o.b_2<>();
                while (cursor.moveToNext()) {
                    String string = cursor.getString(uuidIndex);
                    // The null check keeps one list per uuid: rows with uuids A, A, B leave two
                    // lists, and rows that share a uuid share the same filled list.
                    if (contentByUuid.getOrDefault(string, null) == null) {
                        contentByUuid.put(string, new ArrayList<>());
                    }
                }
                // Back to -1 so the second loop starts again at row 0.
                cursor.moveToPosition(-1);
                vocabularyDaoImpl.loadVocabularyContentWithSample(contentByUuid);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String uuid = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                    // published and is_free count as true for any non-zero value (1 or 2 give
                    // true, 0 gives false), and difficulty goes through
                    // DifficultyLookup.toDifficulty.
                    Vocabulary vocabulary = new Vocabulary(uuid, cursor.isNull(kanjiFormatIndex) ? null : cursor.getString(kanjiFormatIndex), cursor.isNull(kanaFormatIndex) ? null : cursor.getString(kanaFormatIndex), cursor.isNull(romajiFormatIndex) ? null : cursor.getString(romajiFormatIndex), cursor.isNull(soundVocabularyIndex) ? null : cursor.getString(soundVocabularyIndex), DifficultyLookup.toDifficulty(cursor.getInt(difficultyIndex)), cursor.getInt(priorityIndex), cursor.getInt(publishedIndex) != 0, cursor.getInt(isFreeIndex) != 0, cursor.getLong(createdIndex), cursor.getLong(updatedIndex), cursor.getLong(rowIdIndex));
                    ArrayList<VocabularyContentWithSample> contents = contentByUuid.getOrDefault(cursor.getString(uuidIndex), null);
                    // Each result gets a non-null contents list, which is empty when the map holds
                    // nothing for that uuid.
                    if (contents == null) {
                        contents = new ArrayList<>();
                    }
                    arrayList.add(new VocabularyWithContentAndSample(vocabulary, contents));
                }
                database.p();
                return arrayList;
            } finally {
                // The finally blocks run in this order: cursor.close(), then query.f(), then
                // database.k() in the outer block.
                cursor.close();
                query.f();
            }
        } finally {
            database.k();
        }
    }
}
