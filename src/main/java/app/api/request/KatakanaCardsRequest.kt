/*
 * Describes a GET request for katakana cards with a fixed path, JSON content-type header and
 * method. The only thing that varies is the query string, taken from an optional filter.
 */
package app.api.request

import api.ApiRequest
import app.network.HttpMethod
import app.search.filter.QueryFilter

sealed class KatakanaCardsRequest() : ApiRequest {
    override fun getHeaders(): Map<String, Collection<String>> {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override fun getBody() {}

    override fun getPath(): String {
        return "katakana-cards"
    }

    override fun getBytes() {}

    class WithFilter(val filter: QueryFilter? = null) : KatakanaCardsRequest()

    override fun getMethod(): HttpMethod {
        return HttpMethod.GET
    }

    /**
     * The when has a single branch, so a null filter simply becomes null params and no query is
     * sent.
     */
    override fun getParams(): List<Pair<String, Any?>>? {
        return when (this) {
            is WithFilter -> filter?.toQueryPairs()
        }
    }

    override fun getExtras() {}
}
