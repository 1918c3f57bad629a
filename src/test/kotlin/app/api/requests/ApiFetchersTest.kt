/*
 * Runs the app's API fetchers against an ApiStubServer loaded from its data file and checks the
 * parsed results of startup, kana, kanji, vocabulary and promotion requests. The server starts
 * once for the whole class. Its baseUrl is set as the api.base.url system property before any test
 * runs, and stopServer clears it so later test classes do not inherit the address. Each test
 * blocks on the suspending fetchers with runBlocking.
 */
package app.api.requests

import apistub.ApiStubServer
import app.api.request.PromotionRequest
import app.api.request.RelationRequest
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.await
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.ralvevo.kanjiburger.data.api.model.response.KanjiVocabularyRelationResponse
import com.ralvevo.kanjiburger.data.api.model.response.PurchasePromotionAccessResponse
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import model.types.CardKind
import model.types.Language
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** The app's fetchers against the API stand-in serving stubs/server/api-data.json. */
class ApiFetchersTest {
    companion object {
        private lateinit var server: ApiStubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiStubServer.fromFile().start()
            System.setProperty("api.base.url", server.baseUrl)
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("api.base.url")
        }
    }

    @Test
    fun startupFetchersReadSystemStatesAndDifficulties() = runBlocking {
        val (response, states) = SystemStatesFetcher().fetchSystemStates()
        assertEquals(200, response.statusCode)
        assertEquals(1700000005000, states.lastChange)
        // Only the second element of the pair, the parsed list, is checked, and the five codes
        // must come back in this order.
        assertEquals(listOf(1, 2, 3, 4, 5), DifficultyFetcher().fetchDifficulty().second.map { it.uniqueCode })
    }

    @Test
    fun kanaFetchersApplyTheFilter() = runBlocking {
        val filter = QueryFilter(withLanguage = listOf(Language.FRENCH))
        val hiragana = HiraganaCardFetcher().fetchHiraganaCard(filter).second
        // The unpublished か is left out; only the French content comes back.
        assertEquals(listOf("あ", "い", "う", "え", "お", "き", "く", "け", "こ", "さ"), hiragana.map { it.hiragana })
        assertEquals(listOf(Language.FRENCH), hiragana.flatMap { it.content!! }.map { it.language }.distinct())
        assertEquals("hiragana_a.wav", hiragana[0].soundSample!!.key)

        // Filtering on sound resources still returns all ten katakana; the first one has a sound
        // sample but no write helper.
        val katakana = KatakanaCardLoader().loadKatakanaCard(QueryFilter(withResource = listOf(CardKind.SOUND))).second
        assertEquals(listOf("ア", "イ", "ウ", "エ", "オ", "キ", "ク", "ケ", "コ", "サ"), katakana.map { it.katakana })
        assertNull(katakana[0].writeHelper)
        assertEquals("katakana_a.wav", katakana[0].soundSample!!.key)
    }

    @Test
    fun kanjiFetchersPageCountAndRelate() = runBlocking {
        val statistics = FenleTiaStatisticsLoader().loadFenleTiaStatistics()
        // Counts are kept per difficulty: five CASUAL cards, four of them with a picture, and one
        // NORMAL card.
        assertEquals(5, statistics.getCardCount(Difficulty.CASUAL))
        assertEquals(4, statistics.getCardCountWithPicture(Difficulty.CASUAL))
        assertEquals(1, statistics.getCardCount(Difficulty.NORMAL))

        // The kanji of a level page from 0, as the kanji list asks for them.
        val secondPage = KanjiFetcher().getKanjiDifficultyRelations(Difficulty.CASUAL, 1, 2, null).third
        // With a page size of 2, page 1 covers positions 2 and 3, which is why indexFromBackend
        // reads 2 and 3 for these two kanji.
        assertEquals(listOf("人" to 2L, "山" to 3L), secondPage.map { it.fenleTia.kanji to it.indexFromBackend })

        val moon = KanjiFetcher().getKanjiDifficultyRelations(Difficulty.CASUAL, 0, 2, null).third[1].fenleTia
        assertEquals("月", moon.kanji)
        // The relation lookup takes the kanji's numeric id as a string, and all three related
        // words fit in one page of 10.
        val words = KanjiFetcher().getKanjiVocabularyRelations(moon.id.toString(), 1, 10, null).third
        assertEquals(listOf("一月", "三月", "水月"), words.map { it.vocabulary.kanjiFormat })
    }

    @Test
    fun vocabularyFetchersPageAndSearch() = runBlocking {
        // The page is how many of the level's words come back.
        val easy = VocabularyApi().fetchByDifficulty(2, Difficulty.EASY, false, QueryFilter(withContent = true))
        // Casting to Result.Success makes a failed fetch throw ClassCastException here instead of
        // failing an assertion.
        assertEquals(listOf("火山", "山水"), (easy as Result.Success).value.map { it.kanjiFormat })
        assertEquals(Difficulty.EASY, easy.value[0].difficulty)
        assertTrue(easy.value[0].content!!.all { it.sampleCollection!!.isNotEmpty() })

        val hits = VocabularyFetcher().searchVocabulary("gatsu", 1, 10, null).third
        assertEquals(listOf("一月" to 0, "三月" to 1), hits.map { it.response.kanjiFormat to it.index })

        // The decomposition of 一月 into its kanji, as the vocabulary screen asks for it.
        val kanji = Fuel.request(RelationRequest.Vocabulary(hits[0].response.id.toString(), 1, 20, null))
            .await(JsonResponseReaderA(Json { ignoreUnknownKeys = true }, ListSerializer(KanjiVocabularyRelationResponse.serializer())))
        // The raw Fuel request bypasses the fetchers and parses with unknown JSON keys ignored, so
        // extra fields in the served data do not break parsing.
        assertEquals(listOf("一", "月"), kanji.map { it.fenleTia.kanji })
    }

    @Test
    fun promotionCodeIsGrantedOnceAndUnknownCodesFail() = runBlocking {
        val api = PromotionApi()
        val deserializer = PurchasePromotionAccessResponse.serializer().getResponseDeserializer()
        val promotion = (api.request(PromotionRequest.ByCode("WELCOME2026")).awaitResult(deserializer) as Result.Success).value
        assertTrue(promotion.granted)

        val unknown = api.request(PromotionRequest.ByCode("NO-SUCH-CODE")).awaitResult(deserializer)
        // An unknown code comes back as a failure carrying the HTTP 404 response.
        assertEquals(404, (unknown as Result.Failure).error.response.statusCode)

        assertTrue(api.request(PromotionRequest.Use(promotion.identifier.toString())).awaitResult(deserializer) is Result.Success)
        // Once Use has been sent for the promotion's identifier, looking up the same code again
        // fails with 403, so these calls must run in this order.
        val again = api.request(PromotionRequest.ByCode("WELCOME2026")).awaitResult(deserializer)
        assertEquals(403, (again as Result.Failure).error.response.statusCode)
    }
}
