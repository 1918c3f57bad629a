/*
 * Calls PurchaseService against a stub API server loaded from its data file, checking which
 * PurchaseVisualError each promotion-code answer maps to. The server's URL is put in the
 * api.base.url property before each test and cleared after it.
 */
package app.offline

import apistub.ApiStubServer
import app.api.requests.PromotionApi
import com.ralvevo.kanjiburger.utils.visualEvent.error.PurchaseVisualError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** The promotion statuses of the API stand-in as PurchaseService maps them. */
class PurchaseServiceTest {
    private lateinit var server: ApiStubServer
    private val service = PurchaseService(PromotionApi())

    @Before
    fun start() {
        server = ApiStubServer.fromFile().start()
        System.setProperty("api.base.url", server.baseUrl)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun expiredAndRepeatedUnknownCodesMapToTheirErrors() = runBlocking {
        assertEquals(PurchaseVisualError.PurchasePromotionExpired, service.askPromotion("SPRING2020").exceptionOrNull())
        // Order matters: after MAX_UNKNOWN_CODES distinct unknown codes, the next request is
        // refused as too many requests even for WELCOME2026, a code that PurchaseJobsTest shows to
        // be valid.
        repeat(ApiStubServer.MAX_UNKNOWN_CODES) {
            assertEquals(PurchaseVisualError.PurchasePromotionNotFound, service.askPromotion("NOPE$it").exceptionOrNull())
        }
        assertEquals(PurchaseVisualError.PurchasePromotionTooManyRequest, service.askPromotion("WELCOME2026").exceptionOrNull())
    }
}
