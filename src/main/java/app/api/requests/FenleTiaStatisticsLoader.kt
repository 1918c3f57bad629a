package app.api.requests

import app.api.request.KanjiCardsRequest
import com.ralvevo.kanjiburger.data.api.model.response.FenleTiaPublicStatisticsResponse

object FenleTiaStatisticsLoader {
    @JvmStatic
    suspend fun loadFenleTiaStatistics(): FenleTiaPublicStatisticsResponse {
        return c7.h_2.a(
            b7.a_2.b.a(KanjiCardsRequest.Count),
            FenleTiaStatisticsDeserializer(
                a1.c_2.c(EnableFlagLambdaC),
                FenleTiaPublicStatisticsResponse.serializer()
            )
        )
    }


}
