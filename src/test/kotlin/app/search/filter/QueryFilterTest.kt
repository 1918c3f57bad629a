/*
 * Checks that QueryFilter.toQueryPairs lists the fixed flags first, with their values when not set
 * (onlyPublished true, the rest false). Then comes one "withResource" pair per CardKind, in list
 * order, followed by one "withLanguage" pair per language. The result is a list, so a repeated key
 * appears as two entries and list equality also checks their order.
 */
package app.search.filter

import model.types.CardKind
import model.types.Language
import org.junit.Assert.assertEquals
import org.junit.Test

class QueryFilterTest {
    @Test
    fun eachResourceAndLanguageBecomesItsOwnPairAfterTheFlags() {
        val pairs = QueryFilter(
            withContent = true,
            withResource = listOf(CardKind.IMAGE_CARD, CardKind.SOUND),
            withLanguage = listOf(Language.FRENCH)
        ).toQueryPairs()
        assertEquals(
            listOf(
                "onlyPublished" to true, "withContent" to true, "withPronunciation" to false,
                "withAllResource" to false, "withAllLanguage" to false,
                "withResource" to CardKind.IMAGE_CARD, "withResource" to CardKind.SOUND,
                "withLanguage" to Language.FRENCH
            ),
            pairs
        )
    }
}
