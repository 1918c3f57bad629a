/*
 * Describes the GET requests for kanji cards as five variants of one sealed class. getPath and
 * getParams each switch on the variant, so a caller builds one variant and both values are read
 * from it. Filter pairs always come first, followed by the variant's own fields, and Count sends
 * no parameters.
 */
package app.api.request

import api.ApiRequest
import app.network.HttpMethod
import app.search.filter.QueryFilter
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

sealed class KanjiCardsRequest() : ApiRequest {
    override fun getHeaders(): Map<String, Collection<String>> {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override fun getBody() {}

    override fun getPath(): String {
        // The when is exhaustive over the sealed subclasses, so a new variant won't compile until
        // it gets a path. Paged and ByDifficulty share the bare kanji-cards path and differ only
        // in their parameters.
        val path = when (this) {
            is Count -> "kanji-cards/count"
            is ByDifficulty -> "kanji-cards"
            is Vocabulary -> "kanji-cards/vocabulary"
            is Paged -> "kanji-cards"
            is ByIdentifier -> "kanji-cards/$identifier/vocabulary"
        }

        return path
    }

    override fun getBytes() {}

    class Paged(val difficulty: Difficulty, val page: Int, val limit: Int, val filter: QueryFilter?) : KanjiCardsRequest()
    class ByIdentifier(val identifier: String, val page: Int, val limit: Int, val filter: QueryFilter?) : KanjiCardsRequest()
    class Vocabulary(val difficulty: Difficulty, val filter: QueryFilter?) : KanjiCardsRequest()
    class ByDifficulty(val difficulty: Difficulty, val filter: QueryFilter?) : KanjiCardsRequest()
    object Count : KanjiCardsRequest()

    override fun getMethod(): HttpMethod {
        return HttpMethod.GET
    }

    override fun getParams(): List<Pair<String, Any?>>? {
        val params = mutableListOf<Pair<String, Any?>>()

        when (this) {
            is Paged -> {
                filter?.toQueryPairs()?.let { params.addAll(it) }
                params.add(Pair("difficulty", difficulty))
                params.add(Pair("page", page))
                params.add(Pair("limit", limit))
            }
            is ByDifficulty -> {
                filter?.toQueryPairs()?.let { params.addAll(it) }
                params.add(Pair("difficulty", difficulty))
            }
            is Vocabulary -> {
                filter?.toQueryPairs()?.let { params.addAll(it) }
                params.add(Pair("difficulty", difficulty))
            }
            is ByIdentifier -> {
                // The identifier already sits in the path, so only paging goes into the params;
                // e.g. ByIdentifier("x", 2, 20, null) gives path kanji-cards/x/vocabulary and
                // params page=2, limit=20.
                filter?.toQueryPairs()?.let { params.addAll(it) }
                params.add(Pair("page", page))
                params.add(Pair("limit", limit))
            }
            is Count -> return null
        }

        return params
    }

    override fun getExtras() {}
}
