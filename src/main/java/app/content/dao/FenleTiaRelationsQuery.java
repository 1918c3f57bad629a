package app.content.dao;

import android.database.Cursor;

import app.data.model.DifficultyEntity;
import app.data.model.KanjiDifficultyRelationEntity;
import app.study.model.FenleTiaWithChildren;
import app.study.model.KanjiWithChildrenDifficultyRelation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads kanji-difficulty relations together with their kanji card and difficulty, in two passes
 * over one cursor.
 */
public final class FenleTiaRelationsQuery implements Callable {
    public final FenleTiaDaoImpl dao;

    public final c4.w_2 query;

    public FenleTiaRelationsQuery(FenleTiaDaoImpl fenleTiaDaoImpl, c4.w_2 query) {
        this.dao = fenleTiaDaoImpl;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        c4.w_2 query = this.query;
        FenleTiaDaoImpl fenleTiaDaoImpl = this.dao;
        c4.r_2 database = fenleTiaDaoImpl.database;
        // Both passes and both loads run between c() and k(). p() is reached only after all of
        // them succeed.
        database.c();
        try {
            Cursor cursor = a1.b_2.e0(database, query, true);
            try {
                int rowIdIndex = ea.a_2.h0(cursor, "row_id");
                int fenleTiaIndex = ea.a_2.h0(cursor, "kanji_card_uuid");
                int difficultyIndex = ea.a_2.h0(cursor, "difficulty");
                int indexFromBackendIndex = ea.a_2.h0(cursor, "index_from_backend");
                int createdIndex = ea.a_2.h0(cursor, "created");
                int updatedIndex = ea.a_2.h0(cursor, "updated");
                o.b_2<String, FenleTiaWithChildren> kanjiCards = new o.b_2<>();
                o.e_2<DifficultyEntity> difficulties = new o.e_2<>();
                // The first pass only gathers keys, so duplicate uuids or difficulties collapse to
                // one entry.
                while (cursor.moveToNext()) {
                    kanjiCards.put(cursor.getString(fenleTiaIndex), null);
                    difficulties.g(cursor.getLong(difficultyIndex), null);
                }
                // Rewinds so the second loop starts at the first row.
                cursor.moveToPosition(-1);
                fenleTiaDaoImpl.loadFenleTiaWithChildren(kanjiCards);
                fenleTiaDaoImpl.loadDifficulties(difficulties);
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The entity reads difficulty as an int while the lookup key uses the long
                    // value. A key the loads did not fill gives a null child.
                    arrayList.add(new KanjiWithChildrenDifficultyRelation(new KanjiDifficultyRelationEntity(cursor.getLong(rowIdIndex), cursor.isNull(fenleTiaIndex) ? null : cursor.getString(fenleTiaIndex), cursor.getInt(difficultyIndex), cursor.getLong(indexFromBackendIndex), cursor.getLong(createdIndex), cursor.getLong(updatedIndex)), kanjiCards.getOrDefault(cursor.getString(fenleTiaIndex), null), (DifficultyEntity) difficulties.d(cursor.getLong(difficultyIndex), null)));
                }
                database.p();
                return arrayList;
            } finally {
                // The cursor is closed and query.f() is called before k().
                cursor.close();
                query.f();
            }
        } finally {
            database.k();
        }
    }
}
