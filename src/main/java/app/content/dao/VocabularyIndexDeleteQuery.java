package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class VocabularyIndexDeleteQuery extends c4.y_2 {
  public VocabularyIndexDeleteQuery(ContentDatabase database) {
    super(database);
  }

  @Override
  public final String b() {
    // No WHERE clause, so every row of vocabulary_index is removed.
    final String _query = "DELETE FROM vocabulary_index";
    return _query;
  }
}
