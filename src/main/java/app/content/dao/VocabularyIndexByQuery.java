package app.content.dao;

import android.database.Cursor;

import app.study.model.VocabularyIndexWithContentRelation;
import app.study.model.VocabularyWithContent;
import app.vocabulary.VocabularyIndex;

import java.util.ArrayList;

/**
 * A paging query over vocabulary index rows that also loads each row's vocabulary with its content.
 */
public final class VocabularyIndexByQuery extends androidx.room.paging.LimitOffsetPagingSource<VocabularyIndexWithContentRelation> {

    /**
     * Used by d to load the vocabulary and content for every UUID read from the page's rows.
     */
    public final VocabularyDaoImpl vocabularyDao;

    public VocabularyIndexByQuery(VocabularyDaoImpl vocabularyDao, androidx.room.RoomSQLiteQuery statement, androidx.room.RoomDatabase database, String... tables) {
        super(statement, database, tables);
        this.vocabularyDao = vocabularyDao;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Room 2.8 hands over a cursor that cannot rewind; a copy lets the two passes below run.
        cursor = androidx.room.util.CursorUtil.copyAndClose(cursor);
        // Look up the column indices once
        int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "row_id");
        int _cursorIndexOfVocabularyUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vocabulary_uuid");
        int _cursorIndexOfIndexFromBackend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_from_backend");
        int _cursorIndexOfSearchQuery = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "search_query");

        // Create our UUID mapping.
        androidx.collection.ArrayMap<String, VocabularyWithContent> _tmpCollectionVocabulary = new androidx.collection.ArrayMap<>();

        // Map all UUIDs and assign null so we can track them later and fill the objects later
        while (cursor.moveToNext()) {
            // The first pass only gathers keys. Rows that share a UUID collapse into one map
            // entry, so each vocabulary is loaded once however often it appears.
            final String _tmpKey = cursor.getString(_cursorIndexOfVocabularyUuid);
            _tmpCollectionVocabulary.put(_tmpKey, null);
        }

        // Move the cursor back to the beginning so we can read it again.
        cursor.moveToPosition(-1);

        // Fill all the given key/value pairs
        vocabularyDao.fillVocabularies(_tmpCollectionVocabulary);

        // Create the result list sized to the cursor
        final ArrayList<VocabularyIndexWithContentRelation> _result =
                new ArrayList<VocabularyIndexWithContentRelation>(cursor.getCount());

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
            // A UUID for which fillVocabularies found no vocabulary keeps its null placeholder.
            // The row is still returned, with a null vocabulary, instead of being skipped.
            _tmpVocabularyWithContent = _tmpCollectionVocabulary.getOrDefault(_tmpKey, null);
            final VocabularyIndexWithContentRelation _item =
                    new VocabularyIndexWithContentRelation(_tmp, _tmpVocabularyWithContent);
            _result.add(_item);
        }
        // The result holds exactly one item per cursor row, in cursor order. An empty cursor gives
        // an empty list.
        return _result;
    }
}
