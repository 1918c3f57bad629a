package app.api.requests

import app.api.request.PromotionRequest
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Request

/**
 * Builds the promotion code requests; the caller awaits them with the deserializer it needs.
 */
class PromotionApi {

    fun request(request: PromotionRequest): Request = Fuel.request(request)
}
