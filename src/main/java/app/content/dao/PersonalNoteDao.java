package app.content.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.data.model.KanjiPersonalNote;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each write wraps one adapter call between c() and p(), with k() in finally. p() is skipped when
 * the adapter call throws.
 */
public final class PersonalNoteDao implements ContentItemDao {
    public final c4.r_2 database;
    public final PersonalNoteInsertAdapter insertAdapter;
    public final PersonalNoteDeleteAdapter deleteAdapter;
    public final PersonalNoteUpdateAdapter updateAdapter;

    public PersonalNoteDao(c4.r_2 database) {
        this.database = database;
        this.insertAdapter = new PersonalNoteInsertAdapter(database);
        this.deleteAdapter = new PersonalNoteDeleteAdapter(database);
        this.updateAdapter = new PersonalNoteUpdateAdapter(database);
    }

    @Override
    public final Object insert(final KanjiPersonalNote personalNote, Continuation<? super Unit> continuation) {
        return a2.d_2.t(this.database, new Callable() {
            @Override
            public final Object call() {
                PersonalNoteDao.this.database.c();
                try {
                    PersonalNoteDao.this.insertAdapter.g(personalNote);
                    PersonalNoteDao.this.database.p();
                    return Unit.INSTANCE;
                } finally {
                    PersonalNoteDao.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(final KanjiPersonalNote personalNote, Continuation<? super Unit> continuation) {
        return a2.d_2.t(this.database, new Callable() {
            @Override
            public final Object call() {
                PersonalNoteDao.this.database.c();
                try {
                    PersonalNoteDao.this.deleteAdapter.e(personalNote);
                    PersonalNoteDao.this.database.p();
                    return Unit.INSTANCE;
                } finally {
                    PersonalNoteDao.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object findByKanji(final String str, Continuation<? super KanjiPersonalNote> continuation) {
        c4.w_2 ws = c4.w_2.c(1, "SELECT * FROM kanji_personal_note WHERE kanji = ?");
        if (str == null) {
            ws.R(1);
        } else {
            ws.l(1, str);
        }
        // ws is used inside the callable, so it must not be reassigned after binding.
        return a2.d_2.u(this.database, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                // Stays null and is returned as null when no note matches the kanji.
                KanjiPersonalNote personalNote = null;
                String string = null;
                Cursor cursorQuery = a1.b_2.e0(PersonalNoteDao.this.database, ws, false);
                try {
                    int columnIndexOrThrow = ea.a_2.h0(cursorQuery, "note");
                    int columnIndexOrThrow2 = ea.a_2.h0(cursorQuery, "kanji");
                    int columnIndexOrThrow3 = ea.a_2.h0(cursorQuery, "row_id");
                    // Only the first matching row is read; any further rows are ignored.
                    if (cursorQuery.moveToFirst()) {
                        String string2 = cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow);
                        // A null kanji column leaves the value null instead of failing.
                        if (!cursorQuery.isNull(columnIndexOrThrow2)) {
                            string = cursorQuery.getString(columnIndexOrThrow2);
                        }
                        personalNote = new KanjiPersonalNote(cursorQuery.getLong(columnIndexOrThrow3),string2,string);
                    }
                    return personalNote;
                } finally {
                    // The cursor is closed first and then ws.f() runs, on both the return path and
                    // the exception path.
                    cursorQuery.close();
                    ws.f();
                }
            }
        }, continuation);
    }

    @Override
    public final Object update(final KanjiPersonalNote personalNote, Continuation<? super Unit> continuation) {
        return a2.d_2.t(this.database, new Callable() {
            @Override
            public final Object call() {
                PersonalNoteDao.this.database.c();
                try {
                    PersonalNoteDao.this.updateAdapter.e(personalNote);
                    PersonalNoteDao.this.database.p();
                    return Unit.INSTANCE;
                } finally {
                    PersonalNoteDao.this.database.k();
                }
            }
        }, continuation);
    }
}
