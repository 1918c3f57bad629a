package app.api.requests

import app.api.request.HiraganaCardsRequest
import app.search.filter.QueryFilter
import app.network.a
import com.ralvevo.kanjiburger.data.api.model.response.HiraganaCardResponse
import java.io.Serializable
import kotlinx.serialization.json.Json

object HiraganaCardFetcher {

    suspend fun fetchHiraganaCard(filter: QueryFilter): Serializable {
        val request = b7.a_2.b.a(HiraganaCardsRequest.WithFilter(filter = filter))
        val deserializer = b4.a_2.f(HiraganaCardResponse.serializer())
        // This Json ignores unknown keys, so response fields the target type lacks are skipped
        // instead of failing decoding.
        return request.a(JsonResponseReaderD(json = Json(builderAction = EnableFlagLambdaD), serializer = deserializer))
    }
}
