/*
 * Gives Room's shared statement a SQL text that removes every row of vocabulary_index and binds no
 * arguments.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class VocabularyIndexDeleteQuery extends androidx.room.SharedSQLiteStatement {
  public VocabularyIndexDeleteQuery(ContentDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM vocabulary_index";
    return _query;
  }
}
