/*
 * Converts each page of a Room limit/offset paging query into KanjiWithVocabularyRelation items.
 * Each item pairs the relation row's own columns with the FenleTiaWithChildren and
 * VocabularyWithContent records that FenleTiaDaoImpl loads for the row's two uuid columns. The
 * paging base class runs the query and calls convertRows once per page. convertRows only turns
 * that page's cursor into objects, and it relies on the DAO's fetch helpers to fill in place the
 * maps it hands them.
 */
package app.content.dao;

import android.database.Cursor;

import app.data.model.KanjiVocabularyRelationEntity;
import app.study.model.KanjiWithVocabularyRelation;
import app.study.model.FenleTiaWithChildren;
import app.study.model.VocabularyWithContent;

import java.util.ArrayList;

/**
 * Uses the same two-pass mapping as FenleTiaQuery: collect uuids, load related rows in bulk, then
 * build one result per cursor row.
 */
public final class FenleTiaListQuery extends androidx.room.paging.LimitOffsetPagingSource<KanjiWithVocabularyRelation> {
    /**
     * Supplies the bulk fetch helpers that fill the two uuid maps built in convertRows.
     */
    public final FenleTiaDaoImpl dao;

    /**
     * The paging base class watches tableNames and invalidates loaded pages when any of those
     * tables changes.
     */
    public FenleTiaListQuery(FenleTiaDaoImpl fenleTiaDao_Impl, androidx.room.RoomSQLiteQuery query, androidx.room.RoomDatabase database, String... tableNames) {
        super(query, database, tableNames);
        this.dao = fenleTiaDao_Impl;
    }

    @Override
    public final ArrayList<KanjiWithVocabularyRelation> convertRows(Cursor cursor) {
        // Room 2.8 hands over a cursor that cannot rewind; a copy lets the two passes below run.
        cursor = androidx.room.util.CursorUtil.copyAndClose(cursor);
        // Extract column indexes of the relevant columns
        final int rowIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "row_id");
        // getColumnIndexOrThrow throws at once if the query result lacks one of these columns,
        // instead of reading a wrong position later.
        final int fenleTiaUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "kanji_card_uuid");
        final int vocabularyUuidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "vocabulary_uuid");
        final int indexFromBackendIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "index_from_backend");
        final int priorityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        final int createdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int updatedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated");

        // collect uuid data to fill main result
        final androidx.collection.ArrayMap<String, FenleTiaWithChildren> _collectionFenleTia = new androidx.collection.ArrayMap<>();
        final androidx.collection.ArrayMap<String, VocabularyWithContent> _collectionVocabulary = new androidx.collection.ArrayMap<>();
        // Keys go in with null values. Because an ArrayMap holds one entry per key, a uuid
        // repeated on several rows is fetched only once.
        while (cursor.moveToNext()) {
            _collectionFenleTia.put(cursor.getString(fenleTiaUuidIndex), null);
            _collectionVocabulary.put(cursor.getString(vocabularyUuidIndex), null);
        }
        // Rewinds to before the first row so the build loop can walk the same rows again with
        // moveToNext.
        cursor.moveToPosition(-1);
        // Fetch the related rows
        this.dao._fetchRelationFenleTiaAsFenleTiaWithChildren(_collectionFenleTia);
        // Both helpers swap the null placeholders for loaded objects. A uuid with no matching
        // related row keeps its null, and the item built from that row gets a null field.
        this.dao._fetchRelationVocabularyAsVocabulary(_collectionVocabulary);

        // Build main business object
        final ArrayList<KanjiWithVocabularyRelation> resultList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            long _tmpRowId = cursor.getLong(rowIndex);
            // Nullable columns are checked with isNull, so a SQL NULL reaches the entity as a Java
            // null.
            String _tmpFenleTiaUUID = cursor.isNull(fenleTiaUuidIndex) ? null : cursor.getString(fenleTiaUuidIndex);
            String _tmpVocabularyUUID = cursor.isNull(vocabularyUuidIndex) ? null : cursor.getString(vocabularyUuidIndex);
            int _tmpIndexFromBackend = cursor.getInt(indexFromBackendIndex);
            int _tmpPriority = cursor.getInt(priorityIndex);
            long _tmpCreated = cursor.getLong(createdIndex);
            long _tmpUpdated = cursor.getLong(updatedIndex);
            // Arguments follow the entity constructor order: row id, kanji card uuid, vocabulary
            // uuid, backend index, priority, created, updated.
            final KanjiVocabularyRelationEntity _tmpFenleTiaVocabulary = new KanjiVocabularyRelationEntity(_tmpRowId,_tmpFenleTiaUUID,_tmpVocabularyUUID,_tmpIndexFromBackend,_tmpPriority,_tmpCreated,_tmpUpdated);
            FenleTiaWithChildren _tmpFenleTia = null;
            // The lookup uses the same getString key as the first pass, so it finds the object the
            // DAO filled in for that uuid.
            _tmpFenleTia = _collectionFenleTia.getOrDefault(cursor.getString(fenleTiaUuidIndex), null);
            VocabularyWithContent _tmpVocabulary_1 = null;
            _tmpVocabulary_1 = _collectionVocabulary.getOrDefault(cursor.getString(vocabularyUuidIndex), null);
            resultList.add(new KanjiWithVocabularyRelation(_tmpFenleTiaVocabulary,_tmpFenleTia,_tmpVocabulary_1));
        }
        return resultList;
    }
}
