package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

import app.data.model.KanjiVocabularyRelationEntity;

public final class KanjiVocabularyRelationInsertAdapter extends c4.g_2 {
    public KanjiVocabularyRelationInsertAdapter(ContentDatabase contentDatabase) {
        super(contentDatabase, 1);
    }

    @Override // c4.g_2
    public final String b() {
        // nullif turns a rowId of 0 into NULL. With OR REPLACE, a row conflicting on a unique key
        // is replaced instead of failing.
        return "INSERT OR REPLACE INTO `kanji_vocabulary_relation` (`row_id`,`kanji_card_uuid`,`vocabulary_uuid`,`index_from_backend`,`priority`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override // c4.g_2
    public final void d(j4.f_2 statement, Object obj) {
        KanjiVocabularyRelationEntity relation = (KanjiVocabularyRelationEntity) obj;
        // r takes the value first and the index second. Indexes are 1-based and follow the column
        // list in b().
        statement.r(relation.rowId, 1);
        String fenleTia = relation.fenleTia;
        // A null uuid is bound as SQL NULL.
        if (fenleTia == null) {
            statement.R(2);
        } else {
            statement.l(2, fenleTia);
        }
        String vocabulary = relation.vocabulary;
        if (vocabulary == null) {
            statement.R(3);
        } else {
            statement.l(3, vocabulary);
        }
        statement.r(relation.indexFromBackend, 4);
        statement.r(relation.priority, 5);
        statement.r(relation.created, 6);
        statement.r(relation.updated, 7);
    }
}
