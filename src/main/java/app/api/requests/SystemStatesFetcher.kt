/*
 * Fetches one system-states object over HTTP in a coroutine and returns it with the raw Fuel
 * response, decoding the body as a single JSON object rather than a list.
 */
package app.api.requests

import app.api.request.SystemStatesRequest
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.coroutines.awaitResponse
import com.ralvevo.kanjiburger.data.api.model.response.SystemStatesResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

class SystemStatesFetcher {

    suspend fun fetchSystemStates(): Pair<Response, SystemStatesResponse> {
        val request = Fuel.request(SystemStatesRequest.Instance)
        val serializer: KSerializer<SystemStatesResponse> = SystemStatesResponse.serializer()
        // Lenient parsing accepts loosely quoted JSON, but unknown keys are not ignored here, so
        // any field with no matching property makes decoding throw.
        return request.awaitResponse(JsonResponseReaderA(json = Json { isLenient = true }, serializer = serializer))
            .let { (_, response, value) -> Pair(response, value) }
    }
}
