package app.api.requests

import app.api.request.KatakanaCardsRequest
import app.search.filter.QueryFilter
import com.ralvevo.kanjiburger.data.api.model.response.KatakanaCardResponse

object KatakanaCardLoader {
    @JvmStatic
    suspend fun loadKatakanaCard(filter: QueryFilter): KatakanaCardResponse {
        return c7.h_2.a(
            b7.a_2.b.a(KatakanaCardsRequest.WithFilter(filter)),
            SerializerResponseDeserializer4(
                json = a1.c_2.c(EnableFlagLambdaC2),
                deserializer = b4.a_2.f(KatakanaCardResponse.serializer())
            )
        )
    }
}
