/*
 * Fetches pages of kanji card relations from the API. Each method wraps its arguments in a request
 * object, sends it with Fuel and decodes the body as a JSON list, using the same reader that
 * getResponseDeserializer builds. The class holds no state, so the methods can be called in any
 * order.
 */
package app.api.requests

import app.api.request.KanjiCardsRequest
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.coroutines.awaitResponse
import com.ralvevo.kanjiburger.data.api.model.response.KanjiDifficultyRelationResponse
import com.ralvevo.kanjiburger.data.api.model.response.KanjiVocabularyRelationResponse
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Pages of kanji cards: by difficulty for the kanji list, and the vocabulary relations of one
 * kanji for its card. Callers read the decoded page from the third element.
 */
class KanjiFetcher {

    /**
     * The offline download calls this from page 0 upward and stops at the first empty page.
     */
    suspend fun getKanjiDifficultyRelations(
        difficulty: Difficulty,
        page: Int,
        limit: Int,
        filter: QueryFilter?
    ): Triple<Request, Response, List<KanjiDifficultyRelationResponse>> {
        val request = Fuel.request(KanjiCardsRequest.Paged(difficulty, page, limit, filter))
        val deserializer = ListSerializer(KanjiDifficultyRelationResponse.serializer())
        // A new Json is built on every call. The triple keeps Fuel's request and response beside
        // the decoded list.
        return request.awaitResponse(JsonResponseReaderA(json = Json(builderAction = EnableFlagLambdaA), serializer = deserializer))
    }

    suspend fun getKanjiVocabularyRelations(
        identifier: String,
        page: Int,
        limit: Int,
        filter: QueryFilter?
    ): Triple<Request, Response, List<KanjiVocabularyRelationResponse>> {
        // This works like the difficulty fetch, but the request is keyed by one kanji's
        // identifier.
        val request = Fuel.request(KanjiCardsRequest.ByIdentifier(identifier, page, limit, filter))
        val deserializer = ListSerializer(KanjiVocabularyRelationResponse.serializer())
        return request.awaitResponse(JsonResponseReaderA(json = Json(builderAction = EnableFlagLambdaA), serializer = deserializer))
    }
}
