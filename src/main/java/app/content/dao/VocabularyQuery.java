package app.content.dao;

import android.database.Cursor;

import relation.VocabularySearchResultWithVocabulary;
import relation.VocabularyWithContents;
import search.VocabularySearchResult;

import java.util.ArrayList;

/**
 * Pairs each search result row with the vocabulary that its vocabulary_uuid points to.
 */
public final class VocabularyQuery extends e4.d_2<VocabularySearchResultWithVocabulary> {
    public final VocabularyDao_Impl dao;

    public VocabularyQuery(VocabularyDao_Impl vocabularyDao_Impl, c4.w_2 query, c4.r_2 database, String... tableNames) {
        super(query, database, tableNames);
        this.dao = vocabularyDao_Impl;
    }

    @Override
    public final ArrayList<VocabularySearchResultWithVocabulary> d(Cursor c) {
        // Get indexes of columns we need
        final int rowIdIndex = ea.a_2.h0(c, "row_id");
        final int vocabularyUuidIndex = ea.a_2.h0(c, "vocabulary_uuid");
        final int indexFromBackendIndex = ea.a_2.h0(c, "index_from_backend");
        final int searchQueryIndex = ea.a_2.h0(c, "search_query");

        // Set up a collection to build the related business object
        final o.b_2<String, VocabularyWithContents> _collectionVocabulary = new o.b_2<>();
        while (c.moveToNext()) {
            final String key = c.getString(vocabularyUuidIndex);
            _collectionVocabulary.put(key, null);
        }
        // Rewinds so the second loop rereads every row from the start.
        c.moveToPosition(-1);
        this.dao.__fetchRelationshipVocabulary(_collectionVocabulary);
        // Build main object
        final ArrayList<VocabularySearchResultWithVocabulary> _result = new ArrayList<>(c.getCount());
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
            final VocabularySearchResult _tmpSearchResult;
            // The argument order differs from the column order here: rowId is passed last.
            _tmpSearchResult = new VocabularySearchResult(_tmpVocabularyUUID,_tmpIndexFromBackend,_tmpSearchQuery,_tmpRowId);
            VocabularyWithContents _tmpVocabulary_1 = null;
            // Null when no vocabulary was loaded for this uuid; the result is still added.
            _tmpVocabulary_1 = _collectionVocabulary.getOrDefault(c.getString(vocabularyUuidIndex), null);
            final VocabularySearchResultWithVocabulary _item = new VocabularySearchResultWithVocabulary(_tmpSearchResult,_tmpVocabulary_1);
            _result.add(_item);
        }
        return _result;
    }
}
