package app.content.dao;

import android.database.Cursor;

import app.study.model.VocabularyIndexWithContentRelation;
import app.study.model.VocabularyWithContent;
import app.vocabulary.VocabularyIndex;

import java.util.ArrayList;

/**
 * A paging query over matching vocabulary index rows that also loads each row's vocabulary with its content.
 */
public final class VocabularyIndexSearchQuery extends androidx.room.paging.LimitOffsetPagingSource<VocabularyIndexWithContentRelation> {

    /**
     * Used by d to load the vocabulary and content for the UUIDs found on each page of matches.
     */
    public final VocabularyDaoImpl vocabularyDao;

    public VocabularyIndexSearchQuery(VocabularyDaoImpl vocabularyDao, androidx.room.RoomSQLiteQuery statement, androidx.room.RoomDatabase database, String... tables) {
        super(statement, database, tables);
        this.vocabularyDao = vocabularyDao;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Room 2.8 hands over a cursor that cannot rewind; a copy lets the two passes below run.
        cursor = PageRows.copyAndClose(cursor);
        // Look up the column indices once
        int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "row_id");
        int _cursorIndexOfVocabularyUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vocabulary_uuid");
        int _cursorIndexOfIndexFromBackend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_from_backend");
        int _cursorIndexOfSearchQuery = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "search_query");

        // Create our UUID mapping.
        androidx.collection.ArrayMap<String, VocabularyWithContent> _tmpCollectionVocabulary = new androidx.collection.ArrayMap<>();

        // Map all UUIDs and assign null so we can track them later and fill the objects later
        while (cursor.moveToNext()) {
            // Duplicate UUIDs across matching rows become a single key, so fillVocabularies
            // queries each vocabulary only once.
            final String _tmpKey = cursor.getString(_cursorIndexOfVocabularyUuid);
            _tmpCollectionVocabulary.put(_tmpKey, null);
        }

        // Move the cursor back to the beginning so we can read it again.
        cursor.moveToPosition(-1);

        // Fill all the given key/value pairs
        vocabularyDao.fillVocabularies(_tmpCollectionVocabulary);

        // Create the result list sized to the cursor
        final ArrayList<VocabularyIndexWithContentRelation> _result =
                new ArrayList<>(cursor.getCount());

        // Parse all entries.
        while (cursor.moveToNext()) {
            final long _tmpRowId;
            _tmpRowId = cursor.getLong(_cursorIndexOfRowId);
            final String _tmpVocabularyUuid;
            if (cursor.isNull(_cursorIndexOfVocabularyUuid)) {
                _tmpVocabularyUuid = null;
            } else {
                _tmpVocabularyUuid = cursor.getString(_cursorIndexOfVocabularyUuid);
            }
            final int _tmpIndexFromBackend;
            _tmpIndexFromBackend = cursor.getInt(_cursorIndexOfIndexFromBackend);
            final String _tmpSearchQuery;
            if (cursor.isNull(_cursorIndexOfSearchQuery)) {
                _tmpSearchQuery = null;
            } else {
                _tmpSearchQuery = cursor.getString(_cursorIndexOfSearchQuery);
            }
            final VocabularyIndex _tmp =
                    new VocabularyIndex(_tmpRowId, _tmpVocabularyUuid, _tmpIndexFromBackend, _tmpSearchQuery);

            // Look up the loaded vocabulary; it stays null if none was found.
            final VocabularyWithContent _tmpVocabularyWithContent;
            final String _tmpKey = cursor.getString(_cursorIndexOfVocabularyUuid);
            // An entry stays null when no vocabulary row was loaded for its UUID. The index row is
            // still added with a null vocabulary.
            _tmpVocabularyWithContent = _tmpCollectionVocabulary.getOrDefault(_tmpKey, null);
            final VocabularyIndexWithContentRelation _item =
                    new VocabularyIndexWithContentRelation(_tmp, _tmpVocabularyWithContent);
            _result.add(_item);
        }
        // One relation per cursor row, in the order the query returned them.
        return _result;
    }
}
