/*
 * Supplies the reusable statement that deletes every row of katakana_card; KatakanaCardDao
 * acquires it, runs it in a transaction and releases it.
 */
package app.content.dao;

import androidx.room.SharedSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class KatakanaCardDeleteAllQuery extends SharedSQLiteStatement {
    public KatakanaCardDeleteAllQuery(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM katakana_card";
    }
}
