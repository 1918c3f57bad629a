package app.api.request

import api.ApiRequest
import com.github.kittinunf.fuel.core.Method
import app.search.filter.QueryFilter

sealed class HiraganaCardsRequest() : ApiRequest {
    override val headers: Map<String, Collection<String>> get() {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override val body: String? = null

    override val path: String get() {
        return "hiragana-cards"
    }

    override val bytes: ByteArray? = null

    class WithFilter(val filter: QueryFilter? = null) : HiraganaCardsRequest()

    override val method: Method get() {
        return Method.GET
    }

    /**
     * Returns null when no filter is set, so no parameters are sent. Otherwise the filter's pairs
     * are sent as given.
     */
    override val params: List<Pair<String, Any?>>? get() {
        return when (this) {
            is WithFilter -> filter?.toQueryPairs()
        }
    }

    override fun getExtras() {}
}
