package app.api.request

import api.ApiRequest
import com.github.kittinunf.fuel.core.Method
import app.search.filter.QueryFilter
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

sealed class KanjiCardsRequest() : ApiRequest {
    override val headers: Map<String, Collection<String>> get() {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override val body: String? = null

    /**
     * Paged and ByDifficulty share one path and differ only in parameters. ByIdentifier puts its
     * identifier into the path, not the parameters.
     */
    override val path: String get() {
        val path = when (this) {
            is Count -> "kanji-cards/count"
            is ByDifficulty -> "kanji-cards"
            is Vocabulary -> "kanji-cards/vocabulary"
            is Paged -> "kanji-cards"
            is ByIdentifier -> "kanji-cards/$identifier/vocabulary"
        }

        return path
    }

    override val bytes: ByteArray? = null

    class Paged(val difficulty: Difficulty, val page: Int, val limit: Int, val filter: QueryFilter?) : KanjiCardsRequest()
    class ByIdentifier(val identifier: String, val page: Int, val limit: Int, val filter: QueryFilter?) : KanjiCardsRequest()
    class Vocabulary(val difficulty: Difficulty, val filter: QueryFilter?) : KanjiCardsRequest()
    class ByDifficulty(val difficulty: Difficulty, val filter: QueryFilter?) : KanjiCardsRequest()
    object Count : KanjiCardsRequest()

    override val method: Method get() {
        return Method.GET
    }

    /**
     * Filter pairs come first, followed by the fixed keys for each variant. Count returns null
     * rather than an empty list.
     */
    override val params: List<Pair<String, Any?>>? get() {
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
                // ByIdentifier sends no difficulty; the identifier in the path selects the cards.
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
