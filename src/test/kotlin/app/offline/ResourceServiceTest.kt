/*
 * Builds ResourceLocalRepository over two in-memory Room databases and an S3 server whose endpoint
 * is published in s3.endpoint, then reads bytes through ResourceService. One CACHE-store metadata
 * row is registered, and its bytes must match the server's file. After the first fetch the row
 * must be marked as on disk. Then the server is closed and the same bytes are asked for again, so
 * only the file written by the first fetch can answer. stop clears the property and closes both
 * databases.
 */
package app.offline

import android.app.Application
import androidx.room.Room
import app.api.requests.ResourceFetcher
import app.data.model.ResourceMetadata
import app.firebase.AppFileProvider
import app.firebase.PreferencesProvider
import app.firebase.S3ContentClient
import app.repository.FeaturePackageStore
import app.repository.ResourceLocalRepository
import com.ralvevo.kanjiburger.data.local.database.ContentDatabase
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.runBlocking
import model.types.CardKind
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.S3Server
import java.io.File

/** A resource id becomes local bytes: fetched from the S3 stand-in once, then read from the app's file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Cache and local are separate databases; JUnit builds a new test instance, and so new
     * databases, for each test.
     */
    private val cache = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).build()
    private val local = Room.inMemoryDatabaseBuilder(app, ContentDatabase::class.java).build()
    /**
     * The server starts as the field initializes, so its endpoint is set before any client is
     * built.
     */
    private val s3 = S3Server().also { System.setProperty("s3.endpoint", it.endpoint) }

    @After
    fun stop() {
        s3.close()
        System.clearProperty("s3.endpoint")
        cache.close()
        local.close()
    }

    @Test
    fun aResourceFetchedOnceIsReadFromDiskTheSecondTime() = runBlocking {
        val repository = ResourceLocalRepository(AppFileProvider(app), cache, local, FeaturePackageStore(PreferencesProvider(app)))
        // A single row in the CACHE store, keyed by the file name hiragana_a.wav.
        repository.updateMetadata(arrayListOf(ResourceMetadata("s-a", "hiragana_a", "wav", CardKind.SOUND, "hiragana", "hiragana_a.wav", FeaturePackage.KANA, false, 1L, 1L, 0)), StoreType.CACHE)
        val service = ResourceService(ResourceFetcher(), repository, S3ContentClient())
        // Expected bytes come straight from the server's root folder, from the file it serves
        // under any/.
        val expected = File(S3Server.defaultRoot(), "any/hiragana_a.wav").readBytes()

        assertArrayEquals(expected, service.getResourceBytes("s-a", StoreType.CACHE))
        // The first fetch must both return the bytes and set isOnDisk on the stored metadata.
        assertTrue(repository.findResourceMetadata("s-a", StoreType.CACHE)!!.isOnDisk)

        // With the stand-in gone, only the written file can answer.
        s3.close()
        assertArrayEquals(expected, service.getResourceBytes("s-a", StoreType.CACHE))
    }
}
