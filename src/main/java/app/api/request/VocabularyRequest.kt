/*
 * Describes GET requests for vocabulary in two variants: ByDifficulty, which lists one
 * difficulty's entries, and Search, which lists the hits for a query. Each ApiRequest method
 * matches on the variant. Both variants share the JSON Content-Type header and return Unit for the
 * body, bytes and extras. getParams turns the variant's fields into query pairs.
 */
package app.api.request

import api.ApiRequest
import app.network.HttpMethod
import app.search.filter.QueryFilter
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

sealed class VocabularyRequest() : ApiRequest {
    override fun getHeaders(): Map<String, Collection<String>> {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override fun getBody() {}

    /**
     * ByDifficulty pages through one difficulty's vocabulary; Search pages through the dictionary
     * hits for a query.
     */
    override fun getPath(): String {
        return when (this) {
            is ByDifficulty -> "vocabulary"
            is Search -> "vocabulary/search"
        }
    }

    override fun getBytes() {}

    /**
     * ByDifficulty has no limit field and sends a debug flag instead.
     */
    class ByDifficulty(val difficulty: Difficulty, val page: Int, val debug: Boolean, val filter: QueryFilter?) : VocabularyRequest()
    class Search(val query: String, val page: Int, val limit: Int, val filter: QueryFilter?) : VocabularyRequest()

    override fun getMethod(): HttpMethod {
        return HttpMethod.GET
    }

    /**
     * Filter pairs come first, followed by the fixed keys for each variant.
     */
    override fun getParams(): List<Pair<String, Any?>>? {
        val params = mutableListOf<Pair<String, Any?>>()

        when (this) {
            is ByDifficulty -> {
                filter?.toQueryPairs()?.let { params.addAll(it) }
                // The Difficulty value is passed as the enum itself, not as a string.
                params.add(Pair("difficulty", difficulty))
                params.add(Pair("page", page))
                params.add(Pair("debug", debug))
            }
            is Search -> {
                filter?.toQueryPairs()?.let { params.addAll(it) }
                // The query text is passed as given.
                params.add(Pair("query", query))
                params.add(Pair("page", page))
                params.add(Pair("limit", limit))
            }
        }

        return params
    }

    override fun getExtras() {}
}
