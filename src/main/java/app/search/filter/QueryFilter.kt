/*
 * Holds the search filter flags and optional kind and language lists, and flattens them into an
 * ordered list of name-value pairs.
 */
package app.search.filter

import model.types.CardKind
import model.types.Language

class QueryFilter(
    val onlyPublished: Boolean = true,
    val withContent: Boolean = false,
    val withPronunciation: Boolean = false,
    val withAllResource: Boolean = false,
    val withResource: List<CardKind>? = null,
    val withAllLanguage: Boolean = false,
    val withLanguage: List<Language>? = null
) {
    /**
     * The five flags always come first, in the order shown. Each element of a list then adds its
     * own pair under one repeated name, so two languages give two withLanguage entries. A null
     * list adds nothing.
     */
    fun toQueryPairs(): ArrayList<Pair<String, Any?>> {
        val pairs = arrayListOf<Pair<String, Any?>>(
            "onlyPublished" to onlyPublished,
            "withContent" to withContent,
            "withPronunciation" to withPronunciation,
            "withAllResource" to withAllResource,
            "withAllLanguage" to withAllLanguage
        ).apply {
            withResource?.forEach { kind ->
                add("withResource" to kind)
            }
        }.apply {
            withLanguage?.forEach { language ->
                add("withLanguage" to language)
            }
        }
        return pairs
    }
}
