/*
 * Turns one paged relation row into a KanjiListItem on the IO dispatcher, using the card, its
 * first content entry, its image card and its difficulty.
 */
package app.kanji.paging

import app.model.KanjiListItem
import app.study.model.KanjiWithContentDifficultyRelation
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadKanjiPayloadCoroutine(private val storeType: StoreType) {

    suspend operator fun invoke(payload: KanjiWithContentDifficultyRelation): KanjiListItem {
        return withContext(Dispatchers.IO) {
            BuildKanjiPayloadItemCoroutine(payload, storeType).invoke()
        }
    }

    class BuildKanjiPayloadItemCoroutine(private val payload: KanjiWithContentDifficultyRelation, private val storeType: StoreType) {

        /**
         * uniqueCode is treated as one-based: a code of 1 selects Difficulty.values()[0], and a
         * code outside 1..count throws.
         */
        operator fun invoke(): KanjiListItem {
            // first() throws on an empty content collection; the French filter in KanjiPayloadFlow
            // lets through only rows with at least one entry.
            return KanjiListItem(payload.cardWithContent.card, payload.cardWithContent.contentCollection.first(),
                payload.cardWithContent.card.imageCard, Difficulty.values()[payload.difficulty.uniqueCode - 1], storeType)
        }
    }
}
