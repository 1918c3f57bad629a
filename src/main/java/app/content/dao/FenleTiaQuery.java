package app.content.dao;

import android.database.Cursor;

import entity.KanjiCardVocabulary;
import relation.KanjiCardVocabularyWithRelations;
import relation.KanjiCardWithContents;
import relation.VocabularyWithContents;

import java.util.ArrayList;

/**
 * Maps each kanji_card_vocabulary row to its entity, plus the kanji card and vocabulary found for
 * its two uuids.
 */
public final class FenleTiaQuery extends e4.d_2<KanjiCardVocabularyWithRelations> {
    public final FenleTiaDao_Impl dao;

    public FenleTiaQuery(FenleTiaDao_Impl fenleTiaDao_Impl, c4.w_2 query, c4.r_2 database, String... tableNames) {
        super(query, database, tableNames);
        this.dao = fenleTiaDao_Impl;
    }

    @Override
    public final ArrayList<KanjiCardVocabularyWithRelations> d(Cursor c) {
        // Get indexes of columns
        final int rowIdIndex = ea.a_2.h0(c, "row_id");
        final int fenleTiaUuidIndex = ea.a_2.h0(c, "kanji_card_uuid");
        final int vocabularyUuidIndex = ea.a_2.h0(c, "vocabulary_uuid");
        final int indexFromBackendIndex = ea.a_2.h0(c, "index_from_backend");
        final int priorityIndex = ea.a_2.h0(c, "priority");
        final int createdIndex = ea.a_2.h0(c, "created");
        final int updatedIndex = ea.a_2.h0(c, "updated");

        // Get uuid to populate relations
        final o.b_2<String, KanjiCardWithContents> _collectionFenleTia = new o.b_2<>();
        final o.b_2<String, VocabularyWithContents> _collectionVocabulary = new o.b_2<>();
        while (c.moveToNext()) {
            final String key = c.getString(fenleTiaUuidIndex);
            _collectionFenleTia.put(key, null);
            final String key_1 = c.getString(vocabularyUuidIndex);
            _collectionVocabulary.put(key_1, null);
        }
        // Rewinds to before the first row. Without this, the building loop below would start past
        // the end and return an empty list.
        c.moveToPosition(-1);
        // Both maps must be filled before the second pass, because the lookups below only read
        // them.
        this.dao.__fetchRelationshipFenleTia(_collectionFenleTia);
        this.dao.__fetchRelationshipVocabulary(_collectionVocabulary);
        // Build main business object
        final ArrayList<KanjiCardVocabularyWithRelations> _result = new ArrayList<>(c.getCount());
        while (c.moveToNext()) {
            final long _tmpRowId;
            _tmpRowId = c.getLong(rowIdIndex);
            final String _tmpFenleTiaUUID;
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
            final KanjiCardVocabulary _tmpFenleTiaVocabulary;
            _tmpFenleTiaVocabulary = new KanjiCardVocabulary(_tmpRowId,_tmpFenleTiaUUID,_tmpVocabularyUUID,_tmpIndexFromBackend,_tmpPriority,_tmpCreated,_tmpUpdated);
            KanjiCardWithContents _tmpFenleTia = null;
            final String key_2 = c.getString(fenleTiaUuidIndex);
            // Stays null when no kanji card was loaded for this uuid; the row is still added.
            _tmpFenleTia = _collectionFenleTia.getOrDefault(key_2, null);
            VocabularyWithContents _tmpVocabulary_1 = null;
            final String key_3 = c.getString(vocabularyUuidIndex);
            _tmpVocabulary_1 = _collectionVocabulary.getOrDefault(key_3, null);
            final KanjiCardVocabularyWithRelations _item = new KanjiCardVocabularyWithRelations(_tmpFenleTiaVocabulary,_tmpFenleTia,_tmpVocabulary_1);
            _result.add(_item);
        }
        return _result;
    }
}
