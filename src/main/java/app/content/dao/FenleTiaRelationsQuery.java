/*
 * Runs a relation query inside one transaction and turns each row into a
 * KanjiWithChildrenDifficultyRelation. A first cursor pass collects the distinct kanji_card_uuid
 * keys and difficulty ids with null values, the DAO's fillCardRelations and fillDifficulties then
 * fill those maps, and a second pass builds one result per row from the filled children. The
 * RoomSQLiteQuery is released at the end, so each instance can be called only once.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.DifficultyEntity;
import app.data.model.KanjiDifficultyRelationEntity;
import app.study.model.FenleTiaWithChildren;
import app.study.model.KanjiWithChildrenDifficultyRelation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FenleTiaRelationsQuery implements Callable {
    public final FenleTiaDaoImpl2 dao;

    public final androidx.room.RoomSQLiteQuery query;

    public FenleTiaRelationsQuery(FenleTiaDaoImpl2 fenleTiaDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = fenleTiaDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        androidx.room.RoomSQLiteQuery query = this.query;
        FenleTiaDaoImpl2 fenleTiaDaoImpl = this.dao;
        androidx.room.RoomDatabase database = fenleTiaDaoImpl.database;
        // Both passes and both loads run between beginTransaction() and endTransaction(). setTransactionSuccessful() is reached only after all of
        // them succeed.
        database.beginTransaction();
        try {
            // The true lets DBUtil copy the cursor, and the null means no cancellation signal is
            // passed.
            Cursor cursor = androidx.room.util.DBUtil.query(database, query, true, null);
            try {
                int rowIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "row_id");
                int fenleTiaIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "kanji_card_uuid");
                int difficultyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
                int indexFromBackendIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_from_backend");
                int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
                int updatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                androidx.collection.ArrayMap<String, FenleTiaWithChildren> kanjiCards = new androidx.collection.ArrayMap<>();
                androidx.collection.LongSparseArray<DifficultyEntity> difficulties = new androidx.collection.LongSparseArray<>();
                while (cursor.moveToNext()) {
                    // Repeated keys collapse: rows with uuids A, A, B leave keys A and B, and
                    // difficulty ids 2, 2, 5 leave keys 2 and 5.
                    kanjiCards.put(cursor.getString(fenleTiaIndex), null);
                    difficulties.put(cursor.getLong(difficultyIndex), null);
                }
                // Rewinding to -1 makes the second loop's first moveToNext() land on row 0 again.
                cursor.moveToPosition(-1);
                fenleTiaDaoImpl.fillCardRelations(kanjiCards);
                fenleTiaDaoImpl.fillDifficulties(difficulties);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A key the fill step left unset yields a null child; e.g. a difficulty id
                    // with no difficulty row gives a null DifficultyEntity in that result.
                    arrayList.add(new KanjiWithChildrenDifficultyRelation(new KanjiDifficultyRelationEntity(cursor.getLong(rowIdIndex), cursor.isNull(fenleTiaIndex) ? null : cursor.getString(fenleTiaIndex), cursor.getInt(difficultyIndex), cursor.getLong(indexFromBackendIndex), cursor.getLong(createdIndex), cursor.getLong(updatedIndex)), kanjiCards.getOrDefault(cursor.getString(fenleTiaIndex), null), (DifficultyEntity) difficulties.get(cursor.getLong(difficultyIndex), null)));
                }
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
                query.release();
            }
        } finally {
            database.endTransaction();
        }
    }
}
