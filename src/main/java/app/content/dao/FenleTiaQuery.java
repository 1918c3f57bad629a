/*
 * Turns each page of a Room limit/offset paging query into KanjiWithVocabularyRelation items. The
 * first pass over the cursor gathers every kanji_card_uuid and vocabulary_uuid as map keys.
 * FenleTiaDaoImpl then fills those maps with FenleTiaWithChildren and VocabularyWithContent
 * objects in bulk. After a rewind, the second pass builds one relation entity per row and attaches
 * the two looked-up objects. The base paging source owns the query and invalidation, and it calls
 * convertRows for each page it loads.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.KanjiVocabularyRelationEntity;
import app.study.model.KanjiWithVocabularyRelation;
import app.study.model.FenleTiaWithChildren;
import app.study.model.VocabularyWithContent;

import java.util.ArrayList;

public final class FenleTiaQuery extends androidx.room.paging.LimitOffsetPagingSource<KanjiWithVocabularyRelation> {
    /**
     * Owner of the relation fetch helpers; convertRows calls them between its two cursor passes.
     */
    public final FenleTiaDaoImpl dao;

    /**
     * tableNames go to the paging base, which invalidates this source when any listed table
     * changes.
     */
    public FenleTiaQuery(FenleTiaDaoImpl fenleTiaDao_Impl, androidx.room.RoomSQLiteQuery query, androidx.room.RoomDatabase database, String... tableNames) {
        super(query, database, tableNames);
        this.dao = fenleTiaDao_Impl;
    }

    @Override
    public final ArrayList<KanjiWithVocabularyRelation> convertRows(Cursor c) {
        // Room 2.8 hands over a cursor that cannot rewind; a copy lets the two passes below run.
        c = androidx.room.util.CursorUtil.copyAndClose(c);
        // Get indexes of columns
        final int rowIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "row_id");
        // The index lookups throw if a named column is missing from the result, so a mismatched
        // query fails here rather than mapping wrong values.
        final int fenleTiaUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "kanji_card_uuid");
        final int vocabularyUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "vocabulary_uuid");
        final int indexFromBackendIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "index_from_backend");
        final int priorityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "priority");
        final int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "created");
        final int updatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "updated");

        // Get uuid to populate relations
        final androidx.collection.ArrayMap<String, FenleTiaWithChildren> _collectionFenleTia = new androidx.collection.ArrayMap<>();
        final androidx.collection.ArrayMap<String, VocabularyWithContent> _collectionVocabulary = new androidx.collection.ArrayMap<>();
        // Only keys are collected here. A uuid seen on many rows becomes one map entry, so each
        // related object is loaded once per page.
        while (c.moveToNext()) {
            final String key = c.getString(fenleTiaUuidIndex);
            _collectionFenleTia.put(key, null);
            final String key_1 = c.getString(vocabularyUuidIndex);
            _collectionVocabulary.put(key_1, null);
        }
        // Position -1 sits before the first row, so the next moveToNext lands on row 0 for the
        // build pass.
        c.moveToPosition(-1);
        // Both calls must finish before the build loop, because the loop reads the values these
        // calls write into the maps.
        this.dao._fetchRelationFenleTiaAsFenleTiaWithChildren(_collectionFenleTia);
        this.dao._fetchRelationVocabularyAsVocabulary(_collectionVocabulary);
        // Build main business object
        final ArrayList<KanjiWithVocabularyRelation> _result = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
            final long _tmpRowId;
            _tmpRowId = c.getLong(rowIdIndex);
            final String _tmpFenleTiaUUID;
            // A NULL uuid column becomes a Java null in the entity instead of being read with
            // getString.
            if (c.isNull(fenleTiaUuidIndex)) {
                _tmpFenleTiaUUID = null;
            } else {
                _tmpFenleTiaUUID = c.getString(fenleTiaUuidIndex);
            }
            final String _tmpVocabularyUUID;
            if (c.isNull(vocabularyUuidIndex)) {
                _tmpVocabularyUUID = null;
            } else {
                _tmpVocabularyUUID = c.getString(vocabularyUuidIndex);
            }
            final int _tmpIndexFromBackend;
            _tmpIndexFromBackend = c.getInt(indexFromBackendIndex);
            final int _tmpPriority;
            _tmpPriority = c.getInt(priorityIndex);
            final long _tmpCreated;
            _tmpCreated = c.getLong(createdIndex);
            final long _tmpUpdated;
            _tmpUpdated = c.getLong(updatedIndex);
            final KanjiVocabularyRelationEntity _tmpFenleTiaVocabulary;
            // Holds this row's own columns; the related objects come from the maps below.
            _tmpFenleTiaVocabulary = new KanjiVocabularyRelationEntity(_tmpRowId,_tmpFenleTiaUUID,_tmpVocabularyUUID,_tmpIndexFromBackend,_tmpPriority,_tmpCreated,_tmpUpdated);
            FenleTiaWithChildren _tmpFenleTia = null;
            final String key_2 = c.getString(fenleTiaUuidIndex);
            // Null when the DAO found no FenleTiaWithChildren for this uuid.
            _tmpFenleTia = _collectionFenleTia.getOrDefault(key_2, null);
            VocabularyWithContent _tmpVocabulary_1 = null;
            final String key_3 = c.getString(vocabularyUuidIndex);
            // Same rule for the vocabulary side: a missing match leaves null in the built item.
            _tmpVocabulary_1 = _collectionVocabulary.getOrDefault(key_3, null);
            final KanjiWithVocabularyRelation _item = new KanjiWithVocabularyRelation(_tmpFenleTiaVocabulary,_tmpFenleTia,_tmpVocabulary_1);
            _result.add(_item);
        }
        return _result;
    }
}
