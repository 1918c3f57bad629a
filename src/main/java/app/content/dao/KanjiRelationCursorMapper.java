/*
 * Pages relation rows for Room's paging library and turns each page into
 * KanjiWithContentDifficultyRelation items. convertRows reads the page twice: the first pass
 * records each distinct kanji_card_uuid and difficulty id, fillCardsWithContents and
 * fillDifficulties on the DAO fill those maps, and the second pass joins every row with its
 * looked-up children. convertRows opens no transaction itself.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.DifficultyEntity;
import app.data.model.KanjiDifficultyRelationEntity;
import app.study.model.FenleTiaWithContent;
import app.study.model.KanjiWithContentDifficultyRelation;

import java.util.ArrayList;

/**
 * Maps relation rows to KanjiWithContentDifficultyRelation with kanji card content and difficulty.
 * It has the same two-pass shape as FenleTiaRelationsQuery but uses loadFenleTiaWithContent.
 */
public final class KanjiRelationCursorMapper extends androidx.room.paging.LimitOffsetPagingSource<KanjiWithContentDifficultyRelation> {
    public final FenleTiaDaoImpl2 dao;

    /**
     * The query, database and table names go to LimitOffsetPagingSource, which runs the paged
     * query and watches those tables to invalidate pages.
     */
    public KanjiRelationCursorMapper(final FenleTiaDaoImpl2 dao, final androidx.room.RoomSQLiteQuery _statement, final androidx.room.RoomDatabase _db, final String... _tableNames) {
        super(_statement, _db, _tableNames);
        this.dao = dao;
    }

    @Override // androidx.room.paging.LimitOffsetPagingSource
    public final ArrayList convertRows(Cursor rawQuery) {
        // Room 2.8 hands over a cursor that cannot rewind; a copy lets the two passes below run.
        rawQuery = androidx.room.util.CursorUtil.copyAndClose(rawQuery);
        // Only the in-memory copy is read from here, since copyAndClose closed the cursor it was
        // given; each lookup throws if its column is absent.
        int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(rawQuery, "row_id");
        int _cursorIndexOfFenleTiaUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(rawQuery, "kanji_card_uuid");
        int _cursorIndexOfDifficulty = androidx.room.util.CursorUtil.getColumnIndexOrThrow(rawQuery, "difficulty");
        int _cursorIndexOfIndexFromBackend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(rawQuery, "index_from_backend");
        int _cursorIndexOfCreated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(rawQuery, "created");
        int _cursorIndexOfUpdated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(rawQuery, "updated");
        final androidx.collection.ArrayMap<String, FenleTiaWithContent> _collectionFenleTia = new androidx.collection.ArrayMap<>();
        final androidx.collection.LongSparseArray<DifficultyEntity> _collectionDifficulty = new androidx.collection.LongSparseArray<>();
        while (rawQuery.moveToNext()) {
            final String _tmpKey = rawQuery.getString(_cursorIndexOfFenleTiaUuid);
            // A key seen on several rows is stored once; rows with uuids A, B, A leave two keys.
            _collectionFenleTia.put(_tmpKey, null);
            _collectionDifficulty.put(rawQuery.getLong(_cursorIndexOfDifficulty), null);
        }
        // Moving to -1 makes the next moveToNext() return row 0, so the second pass starts over.
        rawQuery.moveToPosition(-1);
        FenleTiaDaoImpl2 dao = this.dao;
        dao.fillCardsWithContents(_collectionFenleTia);
        dao.fillDifficulties(_collectionDifficulty);
        // The result holds exactly one item per row, in cursor order.
        final ArrayList list = new ArrayList(rawQuery.getCount());
        while (rawQuery.moveToNext()) {
            long _tmpRowId = rawQuery.getLong(_cursorIndexOfRowId);
            String _tmpFenleTiaUuid = rawQuery.isNull(_cursorIndexOfFenleTiaUuid) ? null : rawQuery.getString(_cursorIndexOfFenleTiaUuid);
            // Difficulty is read as an int for the entity but as a long for the map key; 3 and 3L
            // name the same entry.
            int _tmpDifficulty = rawQuery.getInt(_cursorIndexOfDifficulty);
            long _tmpIndexFromBackend = rawQuery.getLong(_cursorIndexOfIndexFromBackend);
            long _tmpCreated = rawQuery.getLong(_cursorIndexOfCreated);
            long _tmpUpdated = rawQuery.getLong(_cursorIndexOfUpdated);
            KanjiDifficultyRelationEntity _tmpDifficultyRelation = new KanjiDifficultyRelationEntity(_tmpRowId, _tmpFenleTiaUuid, _tmpDifficulty, _tmpIndexFromBackend, _tmpCreated, _tmpUpdated);
            // A uuid left without a value by fillCardsWithContents gives null content, and an
            // unknown difficulty id gives a null DifficultyEntity.
            FenleTiaWithContent _tmpFenleTiaWithContent = _collectionFenleTia.getOrDefault(rawQuery.getString(_cursorIndexOfFenleTiaUuid), null);
            DifficultyEntity _tmpDifficultyEntity = (DifficultyEntity) _collectionDifficulty.get(rawQuery.getLong(_cursorIndexOfDifficulty), null);
            KanjiWithContentDifficultyRelation _item = new KanjiWithContentDifficultyRelation(_tmpDifficultyRelation, _tmpFenleTiaWithContent, _tmpDifficultyEntity);
            list.add(_item);
        }
        return list;
    }
}
