/*
 * Gives Room's shared statement a SQL text that deletes every row of hiragana_card and has no
 * arguments to bind.
 */
package app.content.dao;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class HiraganaCardDeleteQuery extends androidx.room.SharedSQLiteStatement {
  public HiraganaCardDeleteQuery(ContentDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM hiragana_card";
    return _query;
  }
}
