/*
 * Fetches hiragana cards narrowed by a QueryFilter the caller supplies, decodes the JSON array
 * body into a list, and pairs it with the raw Fuel response, all inside a coroutine.
 */
package app.api.requests

import app.api.request.HiraganaCardsRequest
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.coroutines.awaitResponse
import com.ralvevo.kanjiburger.data.api.model.response.HiraganaCardResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class HiraganaCardFetcher {

    suspend fun fetchHiraganaCard(filter: QueryFilter): Pair<Response, List<HiraganaCardResponse>> {
        val request = Fuel.request(HiraganaCardsRequest.WithFilter(filter = filter))
        val deserializer = ListSerializer(HiraganaCardResponse.serializer())
        // Unknown JSON keys are skipped, so extra fields sent by the server do not make decoding
        // fail.
        return request.awaitResponse(JsonResponseReaderA(json = Json(builderAction = EnableFlagLambdaA), serializer = deserializer))
            .let { (_, response, value) -> Pair(response, value) }
    }
}
