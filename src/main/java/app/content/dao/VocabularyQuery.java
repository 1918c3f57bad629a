/*
 * Converts each page of a Room limit/offset paging query into VocabularyIndexWithContentRelation
 * items. The first pass collects the vocabulary_uuid values as map keys.
 * VocabularyDaoImpl.fillVocabularies then loads the matching VocabularyWithContent objects into
 * the map. After a rewind, the second pass builds a VocabularyIndex from each row and pairs it
 * with its looked-up vocabulary.
 */
package app.content.dao;

import android.database.Cursor;

import app.study.model.VocabularyIndexWithContentRelation;
import app.study.model.VocabularyWithContent;
import app.vocabulary.VocabularyIndex;

import java.util.ArrayList;

public final class VocabularyQuery extends androidx.room.paging.LimitOffsetPagingSource<VocabularyIndexWithContentRelation> {
    /**
     * Provides fillVocabularies, which convertRows calls between its two passes.
     */
    public final VocabularyDaoImpl dao;

    public VocabularyQuery(VocabularyDaoImpl vocabularyDao_Impl, androidx.room.RoomSQLiteQuery query, androidx.room.RoomDatabase database, String... tableNames) {
        super(query, database, tableNames);
        this.dao = vocabularyDao_Impl;
    }

    @Override
    public final ArrayList<VocabularyIndexWithContentRelation> convertRows(Cursor c) {
        // Room 2.8 hands over a cursor that cannot rewind; a copy lets the two passes below run.
        c = PageRows.copyAndClose(c);
        // Get indexes of columns we need
        final int rowIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "row_id");
        final int vocabularyUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "vocabulary_uuid");
        final int indexFromBackendIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "index_from_backend");
        final int searchQueryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, "search_query");

        // Set up a collection to build the related business object
        final androidx.collection.ArrayMap<String, VocabularyWithContent> _collectionVocabulary = new androidx.collection.ArrayMap<>();
        // Each key is added with a null value. A uuid shared by several rows becomes one entry and
        // is loaded once.
        while (c.moveToNext()) {
            final String key = c.getString(vocabularyUuidIndex);
            _collectionVocabulary.put(key, null);
        }
        // Moves back before the first row, so the build loop starts at row 0.
        c.moveToPosition(-1);
        // Replaces the null values in place. Uuids without a match stay null, and the item built
        // for them gets no vocabulary.
        this.dao.fillVocabularies(_collectionVocabulary);
        // Build main object
        final ArrayList<VocabularyIndexWithContentRelation> _result = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
            final long _tmpRowId;
            _tmpRowId = c.getLong(rowIdIndex);
            final String _tmpVocabularyUUID;
            if (c.isNull(vocabularyUuidIndex)) {
                _tmpVocabularyUUID = null;
            } else {
                _tmpVocabularyUUID = c.getString(vocabularyUuidIndex);
            }
            final int _tmpIndexFromBackend;
            _tmpIndexFromBackend = c.getInt(indexFromBackendIndex);
            final String _tmpSearchQuery;
            if (c.isNull(searchQueryIndex)) {
                _tmpSearchQuery = null;
            } else {
                _tmpSearchQuery = c.getString(searchQueryIndex);
            }
            final VocabularyIndex _tmpSearchResult;
            // Constructor order is row id, vocabulary uuid, backend index, search query.
            _tmpSearchResult = new VocabularyIndex(_tmpRowId,_tmpVocabularyUUID,_tmpIndexFromBackend,_tmpSearchQuery);
            VocabularyWithContent _tmpVocabulary_1 = null;
            // Looked up with the same getString key that filled the map in the first pass.
            _tmpVocabulary_1 = _collectionVocabulary.getOrDefault(c.getString(vocabularyUuidIndex), null);
            final VocabularyIndexWithContentRelation _item = new VocabularyIndexWithContentRelation(_tmpSearchResult,_tmpVocabulary_1);
            _result.add(_item);
        }
        return _result;
    }
}
