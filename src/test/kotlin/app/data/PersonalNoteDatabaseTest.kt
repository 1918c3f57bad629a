/*
 * Exercises the personal note DAO of the AppDatabase that AppDatabaseProvider builds, inside a
 * Koin context that is started and stopped around each test. Notes are found by their kanji
 * through findByUuid. The tests cover insert, update, delete, and a second insert for the same
 * kanji.
 */
package app.data

import app.data.model.KanjiPersonalNote
import app.di2.AppDatabaseProvider
import com.ralvevo.kanjiburger.data.local.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PersonalNoteDatabaseTest {
    private lateinit var database: AppDatabase

    @Before
    fun open() {
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(module { single(definition = AppDatabaseProvider) })
        }.koin
        database = koin.get()
    }

    @After
    fun close() {
        database.close()
        stopKoin()
    }

    @Test
    fun aNoteIsWrittenUpdatedAndDeleted() = runBlocking {
        val dao = database.personalNoteDao()
        // The kanji string, not the first field, is the value that findByUuid later searches on.
        dao.insert(KanjiPersonalNote(0L, "mountain", "山"))
        val saved = dao.findByUuid("山")!!
        assertEquals("mountain", saved.note)

        saved.note = "a high mountain"
        dao.update(saved)
        assertEquals("a high mountain", dao.findByUuid("山")!!.note)

        // Deleting the read-back object removes the row, after which findByUuid returns null
        // instead of throwing.
        dao.delete(saved)
        assertNull(dao.findByUuid("山"))
    }

    @Test
    fun aSecondNoteForTheSameKanjiReplacesTheFirst() = runBlocking {
        val dao = database.personalNoteDao()
        dao.insert(KanjiPersonalNote(0L, "first", "川"))
        // Both inserts pass 0L as the first field and use the same kanji; on lookup, the second
        // note is the one found.
        dao.insert(KanjiPersonalNote(0L, "second", "川"))
        assertEquals("second", dao.findByUuid("川")!!.note)
        assertNull(dao.findByUuid("火"))
    }
}
