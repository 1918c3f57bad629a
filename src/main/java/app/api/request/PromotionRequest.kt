/*
 * Models two promotion-code calls. ByCode looks a code up with GET and passes it as a query
 * parameter, while Use sends a POST to a path that embeds the code.
 */
package app.api.request

import api.ApiRequest
import app.network.HttpMethod

sealed class PromotionRequest: ApiRequest {
    override fun getHeaders(): Map<String, Collection<String>> {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override fun getBody() {}

    override fun getPath(): String {
        return when (this) {
            is ByCode -> "purchase/promotion/code"
            is Use -> "purchase/promotion/$code/use"
        }
    }

    override fun getBytes() {}

    override fun getMethod(): HttpMethod {
        return when (this) {
            is ByCode -> HttpMethod.GET
            is Use -> HttpMethod.POST
        }
    }

    /**
     * For Use the code already travels in the path, so params are null and the code is not
     * repeated in the query.
     */
    override fun getParams(): List<Pair<String, Any>>? {
        return when (this) {
            is ByCode -> arrayListOf(Pair("code", code))
            is Use -> null
        }
    }

    override fun getExtras() {}

    class Use(val code: String?) : PromotionRequest()
    class ByCode(val code: String) : PromotionRequest()
}
