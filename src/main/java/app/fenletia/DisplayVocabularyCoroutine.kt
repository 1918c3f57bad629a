package app.fenletia

import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragment
import z3.i1_2

/**
 * Submits a set of vocabulary pages to the adapter.
 */
suspend fun FenleTiaFragment.DisplayVocabularyCoroutine(kanjiModel: i1_2) {
    // Called once for each emission from the pager flow in DisplayKanjiDataCoroutine.
    vocabularyAdapter.z(kanjiModel)
}
