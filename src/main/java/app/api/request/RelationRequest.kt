/*
 * Describes a GET request for the kanji related to one vocabulary entry. It has a single variant,
 * Vocabulary, which every when branch matches. getPath puts the identifier in the URL, getParams
 * supplies the query pairs, and the body, bytes and extras members return Unit.
 */
package app.api.request

import api.ApiRequest
import app.network.HttpMethod
import app.search.filter.QueryFilter

/**
 * The kanji relations of one vocabulary: the reverse of KanjiCardsRequest.ByIdentifier. The
 * identifier goes into the path, paging into the parameters.
 */
sealed class RelationRequest() : ApiRequest {
    override fun getHeaders(): Map<String, Collection<String>> {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override fun getBody() {}

    override fun getPath(): String {
        // An identifier "abc" gives the path "vocabulary/abc/kanji-cards".
        return when (this) {
            is Vocabulary -> "vocabulary/$identifier/kanji-cards"
        }
    }

    override fun getBytes() {}

    class Vocabulary(val identifier: String, val page: Int, val limit: Int, val filter: QueryFilter?) : RelationRequest()

    override fun getMethod(): HttpMethod {
        return HttpMethod.GET
    }

    override fun getParams(): List<Pair<String, Any?>>? {
        val params = mutableListOf<Pair<String, Any?>>()

        when (this) {
            is Vocabulary -> {
                // Filter pairs come first; a null filter adds none, and page and limit are then
                // always appended.
                filter?.toQueryPairs()?.let { params.addAll(it) }
                params.add(Pair("page", page))
                params.add(Pair("limit", limit))
            }
        }

        return params
    }

    override fun getExtras() {}
}
