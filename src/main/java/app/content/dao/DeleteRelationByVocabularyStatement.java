package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class DeleteRelationByVocabularyStatement extends c4.y_2 {
    public DeleteRelationByVocabularyStatement(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override // c4.y_2
    public final String b() {
        // Removes every relation for the bound vocabulary. A NULL uuid matches no row.
        return "DELETE FROM kanji_vocabulary_relation WHERE vocabulary_uuid = ?";
    }
}
