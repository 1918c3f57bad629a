/*
 * Requests katakana cards that match a QueryFilter, decodes the JSON array into a list, and
 * returns that list together with the raw Response.
 */
package app.api.requests

import app.api.request.KatakanaCardsRequest
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.coroutines.awaitResponse
import com.ralvevo.kanjiburger.data.api.model.response.KatakanaCardResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class KatakanaCardLoader {
    suspend fun loadKatakanaCard(filter: QueryFilter): Pair<Response, List<KatakanaCardResponse>> {
        // awaitResponse yields request, response and value; the request is discarded, so callers
        // can read status and headers next to the decoded list.
        return Fuel.request(KatakanaCardsRequest.WithFilter(filter)).awaitResponse(
            JsonResponseReaderA(
                json = Json(builderAction = EnableFlagLambdaA),
                serializer = ListSerializer(KatakanaCardResponse.serializer())
            )
        ).let { (_, response, value) -> Pair(response, value) }
    }
}
