/*
 * Calls the promotion API through Fuel coroutines and turns each response into a Kotlin Result.
 * askPromotion looks up a promotion by code and maps the HTTP status of a failure to a specific
 * visual error. consumePromotion takes a promotion from askPromotion and sends a use request built
 * from its identifier.
 */
package app.offline

import app.api.request.PromotionRequest
import app.api.requests.PromotionApi
import app.api.requests.getResponseDeserializer
import com.github.kittinunf.fuel.coroutines.awaitResult
import com.ralvevo.kanjiburger.data.api.model.response.PurchasePromotionAccessResponse
import com.ralvevo.kanjiburger.utils.visualEvent.error.PurchaseVisualError
import deserializer.UnitResultDeserializer

class PurchaseService(private val promotionApi: PromotionApi) {

    /**
     * Status 403, 404 and 429 become the expired, not-found and too-many-requests errors; any
     * other failure becomes the unknown error carrying the underlying exception.
     */
    suspend fun askPromotion(code: String): Result<PurchasePromotionAccessResponse> {
        return promotionApi
            .request(PromotionRequest.ByCode(code))
            .awaitResult(PurchasePromotionAccessResponse.serializer().getResponseDeserializer())
            .fold<Result<PurchasePromotionAccessResponse>>(
            { Result.success(it) },
        { exception ->
            when (exception.response.statusCode) {
                403 -> Result.failure(PurchaseVisualError.PurchasePromotionExpired)
                404 -> Result.failure(PurchaseVisualError.PurchasePromotionNotFound)
                429 -> Result.failure(PurchaseVisualError.PurchasePromotionTooManyRequest)
                else ->  Result.failure(PurchaseVisualError.PurchasePromotionUnknownError(exception.exception))
            }
        })
    }


    /**
     * The response body is read with UnitResultDeserializer and ignored, so success carries only
     * Unit; every failure, whatever its status, becomes the unknown error.
     */
    suspend fun consumePromotion(promotion: PurchasePromotionAccessResponse): Result<Unit> {
        return promotion
            .run { identifier.toString() }
            .let { PromotionRequest.Use(it) }
            .let(promotionApi::request)
            .run { awaitResult(UnitResultDeserializer) }
            .fold<Result<Unit>>(
                { Result.success(Unit) },
                { Result.failure(PurchaseVisualError.PurchasePromotionUnknownError(it.exception)) }
            )
        }
}
