package app.api.request

import api.ApiRequest
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.core.Method
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

sealed class VocabularyRequest() : ApiRequest {
    override val headers: Map<String, Collection<String>> get() {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override val body: String? = null

    /**
     * ByDifficulty pages through one difficulty's vocabulary; Search pages through the dictionary
     * hits for a query.
     */
    override val path: String get() {
        return when (this) {
            is ByDifficulty -> "vocabulary"
            is Search -> "vocabulary/search"
        }
    }

    override val bytes: ByteArray? = null

    class ByDifficulty(val difficulty: Difficulty, val page: Int, val debug: Boolean, val filter: QueryFilter?) : VocabularyRequest()
    class Search(val query: String, val page: Int, val limit: Int, val filter: QueryFilter?) : VocabularyRequest()

    override val method: Method get() {
        return Method.GET
    }

    /**
     * Filter pairs come first, followed by the fixed keys for each variant.
     */
    override val params: List<Pair<String, Any?>>? get() {
        val params = mutableListOf<Pair<String, Any?>>()

        when (this) {
            is ByDifficulty -> {
                filter?.toQueryPairs()?.let { params.addAll(it) }
                params.add(Pair("difficulty", difficulty))
                params.add(Pair("page", page))
                params.add(Pair("debug", debug))
            }
            is Search -> {
                filter?.toQueryPairs()?.let { params.addAll(it) }
                params.add(Pair("query", query))
                params.add(Pair("page", page))
                params.add(Pair("limit", limit))
            }
        }

        return params
    }

    override fun getExtras() {}
}
