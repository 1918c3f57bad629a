/*
 * Provides the reusable statement that removes every row of vocabulary_sample, which a task
 * acquires, runs and releases.
 */
package app.content.dao;

import androidx.room.SharedSQLiteStatement;

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase;

public final class VocabularySampleDeleteAllQuery extends SharedSQLiteStatement {
    public VocabularySampleDeleteAllQuery(ContentDatabase contentDatabase) {
        super(contentDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM vocabulary_sample";
    }
}
