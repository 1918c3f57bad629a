package app.content.dao;

import android.database.Cursor;

import entity.KanjiCardVocabulary;
import relation.KanjiCardVocabularyWithRelations;
import relation.KanjiCardWithContents;
import relation.VocabularyWithContents;

import java.util.ArrayList;

/**
 * Uses the same two-pass mapping as FenleTiaQuery: collect uuids, load related rows in bulk, then
 * build one result per cursor row.
 */
public final class FenleTiaListQuery extends e4.d_2<KanjiCardVocabularyWithRelations> {
    public final FenleTiaDao_Impl dao;

    public FenleTiaListQuery(FenleTiaDao_Impl fenleTiaDao_Impl, c4.w_2 query, c4.r_2 database, String... tableNames) {
        super(query, database, tableNames);
        this.dao = fenleTiaDao_Impl;
    }

    @Override
    public final ArrayList<KanjiCardVocabularyWithRelations> d(Cursor cursor) {
        // Extract column indexes of the relevant columns
        final int rowIndex = ea.a_2.h0(cursor, "row_id");
        final int fenleTiaUuidIndex = ea.a_2.h0(cursor, "kanji_card_uuid");
        final int vocabularyUuidIndex = ea.a_2.h0(cursor, "vocabulary_uuid");
        final int indexFromBackendIndex = ea.a_2.h0(cursor, "index_from_backend");
        final int priorityIndex = ea.a_2.h0(cursor, "priority");
        final int createdIndex = ea.a_2.h0(cursor, "created");
        final int updatedIndex = ea.a_2.h0(cursor, "updated");

        // collect uuid data to fill main result
        final o.b_2<String, KanjiCardWithContents> _collectionFenleTia = new o.b_2<>();
        final o.b_2<String, VocabularyWithContents> _collectionVocabulary = new o.b_2<>();
        while (cursor.moveToNext()) {
            _collectionFenleTia.put(cursor.getString(fenleTiaUuidIndex), null);
            _collectionVocabulary.put(cursor.getString(vocabularyUuidIndex), null);
        }
        // This rewind is required, because the second while loop relies on starting before the
        // first row.
        cursor.moveToPosition(-1);
        // Fetch the related rows
        this.dao.__fetchRelationshipFenleTia(_collectionFenleTia);
        this.dao.__fetchRelationshipVocabulary(_collectionVocabulary);

        // Build main business object
        final ArrayList<KanjiCardVocabularyWithRelations> resultList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            long _tmpRowId = cursor.getLong(rowIndex);
            String _tmpFenleTiaUUID = cursor.isNull(fenleTiaUuidIndex) ? null : cursor.getString(fenleTiaUuidIndex);
            String _tmpVocabularyUUID = cursor.isNull(vocabularyUuidIndex) ? null : cursor.getString(vocabularyUuidIndex);
            int _tmpIndexFromBackend = cursor.getInt(indexFromBackendIndex);
            int _tmpPriority = cursor.getInt(priorityIndex);
            long _tmpCreated = cursor.getLong(createdIndex);
            long _tmpUpdated = cursor.getLong(updatedIndex);
            final KanjiCardVocabulary _tmpFenleTiaVocabulary = new KanjiCardVocabulary(_tmpRowId,_tmpFenleTiaUUID,_tmpVocabularyUUID,_tmpIndexFromBackend,_tmpPriority,_tmpCreated,_tmpUpdated);
            KanjiCardWithContents _tmpFenleTia = null;
            // Either relation is null when its uuid had no loaded match; the row is still added.
            _tmpFenleTia = _collectionFenleTia.getOrDefault(cursor.getString(fenleTiaUuidIndex), null);
            VocabularyWithContents _tmpVocabulary_1 = null;
            _tmpVocabulary_1 = _collectionVocabulary.getOrDefault(cursor.getString(vocabularyUuidIndex), null);
            resultList.add(new KanjiCardVocabularyWithRelations(_tmpFenleTiaVocabulary,_tmpFenleTia,_tmpVocabulary_1));
        }
        return resultList;
    }
}
