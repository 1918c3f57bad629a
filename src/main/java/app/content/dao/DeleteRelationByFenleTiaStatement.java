package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class DeleteRelationByFenleTiaStatement extends c4.y_2 {
    public DeleteRelationByFenleTiaStatement(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override // c4.y_2
    public final String b() {
        return "DELETE FROM kanji_vocabulary_relation WHERE kanji_card_uuid = ?";
    }
}
