/*
 * Runs S3ContentClient against a local S3Server whose endpoint is passed through the s3.endpoint
 * system property, which is set before each test and cleared after it.
 */
package app.firebase

import android.app.Application
import com.amazonaws.services.s3.model.AmazonS3Exception
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.S3Server
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class S3ContentClientTest {
    private lateinit var server: S3Server

    @Before
    fun startServer() {
        server = S3Server()
        System.setProperty("s3.endpoint", server.endpoint)
    }

    @After
    fun stopServer() {
        System.clearProperty("s3.endpoint")
        server.close()
    }

    @Test
    fun objectBytesComeFromTheBucket() {
        val bytes = S3ContentClient().getObject("hiragana_a.png").objectContent.use { it.readBytes() }

        // The object is expected to be served from the any folder under the server's default root,
        // so the bytes are compared with that file.
        assertArrayEquals(File(S3Server.defaultRoot(), "any/hiragana_a.png").readBytes(), bytes)
    }

    @Test
    fun missingKeyThrowsNoSuchKey() {
        val error = assertThrows(AmazonS3Exception::class.java) { S3ContentClient().getObject("hiragana_none.png") }

        // A missing key surfaces as an AmazonS3Exception with status 404 and error code NoSuchKey,
        // not as null.
        assertEquals(404, error.statusCode)
        assertEquals("NoSuchKey", error.errorCode)
    }
}
