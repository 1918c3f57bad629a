/*
 * Tells whether a kanji payload has at least one French content entry; an empty content collection
 * gives false.
 */
package app.kanji.paging

import app.study.model.KanjiWithContentDifficultyRelation
import model.types.Language

class FrenchPayloadCheckCoroutine(private val payload: KanjiWithContentDifficultyRelation) {

    operator fun invoke(): Boolean = payload.cardWithContent.contentCollection.any { content -> content.language == Language.FRENCH }
}
