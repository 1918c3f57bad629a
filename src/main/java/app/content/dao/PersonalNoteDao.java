/*
 * Room data access for personal notes on kanji, stored in kanji_personal_note. insert, update and
 * delete each run one adapter call inside an explicit transaction. Each of them is also submitted
 * through Room's coroutine bridge with its transaction flag set. findByUuid binds its argument to
 * a pooled query and maps at most one row. The three adapters are built once in the constructor on
 * the same database and are reused by every call.
 */
package app.content.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.model.KanjiPersonalNote;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PersonalNoteDao implements ContentItemDao {
    public final androidx.room.RoomDatabase database;
    /**
     * Writes with INSERT OR REPLACE, so inserting a note whose key already exists replaces that
     * row.
     */
    public final PersonalNoteInsertAdapter insertAdapter;
    /**
     * Deletes by row_id only; the note text and kanji of the passed object play no part.
     */
    public final PersonalNoteDeleteAdapter deleteAdapter;
    /**
     * Updates the row whose row_id matches the passed note.
     */
    public final PersonalNoteUpdateAdapter updateAdapter;

    public PersonalNoteDao(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new PersonalNoteInsertAdapter(database);
        this.deleteAdapter = new PersonalNoteDeleteAdapter(database);
        this.updateAdapter = new PersonalNoteUpdateAdapter(database);
    }

    @Override
    public final Object insert(final KanjiPersonalNote personalNote, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // beginTransaction and endTransaction pair up in try/finally. Without
                // setTransactionSuccessful, for example when insert throws, the transaction is
                // ended without success.
                PersonalNoteDao.this.database.beginTransaction();
                try {
                    PersonalNoteDao.this.insertAdapter.insert(personalNote);
                    PersonalNoteDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PersonalNoteDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(final KanjiPersonalNote personalNote, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                PersonalNoteDao.this.database.beginTransaction();
                try {
                    PersonalNoteDao.this.deleteAdapter.handle(personalNote);
                    PersonalNoteDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PersonalNoteDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object findByUuid(final String str, Continuation<? super KanjiPersonalNote> continuation) {
        androidx.room.RoomSQLiteQuery ws = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM kanji_personal_note WHERE kanji = ?", 1);
        if (str == null) {
            ws.bindNull(1);
        } else {
            ws.bindString(1, str);
        }
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                // Stays null when the query returns no rows, and that null is the coroutine's
                // result.
                KanjiPersonalNote personalNote = null;
                String string = null;
                Cursor cursorQuery = androidx.room.util.DBUtil.query(PersonalNoteDao.this.database, ws, false, null);
                try {
                    int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "note");
                    int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "kanji");
                    int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "row_id");
                    // Only the first row is read; any further rows with the same kanji are
                    // ignored.
                    if (cursorQuery.moveToFirst()) {
                        String string2 = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                        if (!cursorQuery.isNull(columnIndexOrThrow2)) {
                            string = cursorQuery.getString(columnIndexOrThrow2);
                        }
                        // Constructor order is row id, note, kanji, unlike the column order of the
                        // select.
                        personalNote = new KanjiPersonalNote(cursorQuery.getLong(columnIndexOrThrow3),string2,string);
                    }
                    return personalNote;
                } finally {
                    cursorQuery.close();
                    // Releases the pooled query after the single run, so this callable cannot be
                    // executed again.
                    ws.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object update(final KanjiPersonalNote personalNote, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                PersonalNoteDao.this.database.beginTransaction();
                try {
                    // The adapter matches on the note's row_id, so a note that was never stored
                    // updates no row.
                    PersonalNoteDao.this.updateAdapter.handle(personalNote);
                    PersonalNoteDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PersonalNoteDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
