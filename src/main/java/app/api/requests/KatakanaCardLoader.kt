package app.api.requests

import app.api.request.KatakanaCardsRequest
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.coroutines.await
import com.ralvevo.kanjiburger.data.api.model.response.KatakanaCardResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class KatakanaCardLoader {
    suspend fun loadKatakanaCard(filter: QueryFilter): List<KatakanaCardResponse> {
        return Fuel.request(KatakanaCardsRequest.WithFilter(filter)).await(
            JsonResponseReaderA(
                json = Json(builderAction = EnableFlagLambdaA),
                serializer = ListSerializer(KatakanaCardResponse.serializer())
            )
        )
    }
}
