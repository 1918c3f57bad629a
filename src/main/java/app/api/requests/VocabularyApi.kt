/*
 * Fetches one page of vocabulary for a difficulty: a Fuel request is built from
 * VocabularyRequest.ByDifficulty, then awaited with a JSON reader that decodes the body into a
 * list of VocabularyResponse.
 */
package app.api.requests

import app.api.request.VocabularyRequest
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.github.kittinunf.result.Result
import com.ralvevo.kanjiburger.data.api.model.response.VocabularyResponse
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * One page of a difficulty's vocabulary. A failed request comes back as a Result.Failure holding
 * the FuelError instead of being thrown.
 */
class VocabularyApi {

    suspend fun fetchByDifficulty(
        page: Int,
        difficulty: Difficulty,
        debug: Boolean,
        filter: QueryFilter?
    ): Result<List<VocabularyResponse>, FuelError> {
        // Building the request sends nothing; the HTTP call runs only when awaitResult suspends
        // below.
        val request = Fuel.request(VocabularyRequest.ByDifficulty(difficulty, page, debug, filter))
        // The body must be a JSON array; each element becomes one VocabularyResponse, in array
        // order.
        val deserializer = ListSerializer(VocabularyResponse.serializer())
        return request.awaitResult(JsonResponseReaderA(json = Json(builderAction = EnableFlagLambdaA), serializer = deserializer))
    }
}
