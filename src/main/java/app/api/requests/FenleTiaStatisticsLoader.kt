/*
 * Fetches the Count endpoint through Fuel and suspends until the body is decoded into a statistics
 * response.
 */
package app.api.requests

import app.api.request.KanjiCardsRequest
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.await
import com.ralvevo.kanjiburger.data.api.model.response.FenleTiaPublicStatisticsResponse
import kotlinx.serialization.json.Json

class FenleTiaStatisticsLoader {
    suspend fun loadFenleTiaStatistics(): FenleTiaPublicStatisticsResponse {
        // KanjiCardsRequest.Count builds the request; await gives the body to JsonResponseReaderA
        // and returns only the decoded value, dropping the Response.
        return Fuel.request(KanjiCardsRequest.Count).await(
            JsonResponseReaderA(
                Json(builderAction = EnableFlagLambdaA),
                FenleTiaPublicStatisticsResponse.serializer()
            )
        )
    }


}
