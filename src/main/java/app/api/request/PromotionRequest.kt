package app.api.request

import api.ApiRequest
import com.github.kittinunf.fuel.core.Method

sealed class PromotionRequest: ApiRequest {
    override val headers: Map<String, Collection<String>> get() {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override val body: String? = null

    /**
     * ByCode looks the code up by GET with the code as a query parameter. Use POSTs to a path
     * built from the code and sends no parameters.
     */
    override val path: String get() {
        return when (this) {
            is ByCode -> "purchase/promotion/code"
            is Use -> "purchase/promotion/$code/use"
        }
    }

    override val bytes: ByteArray? = null

    override val method: Method get() {
        return when (this) {
            is ByCode -> Method.GET
            is Use -> Method.POST
        }
    }

    override val params: List<Pair<String, Any?>>? get() {
        return when (this) {
            is ByCode -> arrayListOf(Pair("code", code))
            is Use -> null
        }
    }

    override fun getExtras() {}

    class Use(val code: String?) : PromotionRequest()
    class ByCode(val code: String) : PromotionRequest()
}
