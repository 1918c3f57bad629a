/*
 * Fetches the difficulty list over HTTP with Fuel inside a coroutine, decodes the JSON array body
 * into a list, and returns it together with the raw response.
 */
package app.api.requests

import app.api.request.DifficultyRequest
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.coroutines.awaitResponse
import com.ralvevo.kanjiburger.data.api.model.response.DifficultyResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class DifficultyFetcher {

    suspend fun fetchDifficulty(): Pair<Response, List<DifficultyResponse>> {
        val request = Fuel.request(DifficultyRequest.Instance)
        val deserializer = ListSerializer(DifficultyResponse.serializer())
        // The decoder skips unknown keys, and the returned Triple is destructured so the request
        // is dropped.
        return request.awaitResponse(JsonResponseReaderA(json = Json(builderAction = EnableFlagLambdaA), serializer = deserializer))
            .let { (_, response, value) -> Pair(response, value) }
    }
}
