package app.api.request

import api.ApiRequest
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.core.Method

/**
 * The kanji relations of one vocabulary: the reverse of KanjiCardsRequest.ByIdentifier. The
 * identifier goes into the path, paging into the parameters.
 */
sealed class RelationRequest() : ApiRequest {
    override val headers: Map<String, Collection<String>> get() {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override val body: String? = null

    override val path: String get() {
        return when (this) {
            is Vocabulary -> "vocabulary/$identifier/kanji-cards"
        }
    }

    override val bytes: ByteArray? = null

    class Vocabulary(val identifier: String, val page: Int, val limit: Int, val filter: QueryFilter?) : RelationRequest()

    override val method: Method get() {
        return Method.GET
    }

    override val params: List<Pair<String, Any?>>? get() {
        val params = mutableListOf<Pair<String, Any?>>()

        when (this) {
            is Vocabulary -> {
                filter?.toQueryPairs()?.let { params.addAll(it) }
                params.add(Pair("page", page))
                params.add(Pair("limit", limit))
            }
        }

        return params
    }

    override fun getExtras() {}
}
