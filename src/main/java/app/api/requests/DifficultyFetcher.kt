package app.api.requests

import app.api.request.DifficultyRequest
import app.network.a
import com.ralvevo.kanjiburger.data.api.model.response.DifficultyResponse
import java.io.Serializable
import kotlinx.serialization.json.Json

object DifficultyFetcher {

    suspend fun fetchDifficulty(): Serializable {
        val request = b7.a_2.b.a(DifficultyRequest.Instance)
        val deserializer = b4.a_2.f(DifficultyResponse.serializer())
        // This Json ignores unknown keys, so extra fields in the response do not fail decoding.
        return request.a(JsonResponseReaderA(json = Json(builderAction = EnableFlagLambdaA), serializer = deserializer))
    }
}
