package app.fenletia

import app.data.model.KanjiPersonalNote
import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragment

/**
 * Passes newly received data to the fragment for binding.
 */
class FenleTiaDataConsumer(val view: FenleTiaFragment) :
    (KanjiPersonalNote) -> Unit {
    /**
     * Runs for each personal note received and rebinds the kanji text each time.
     */
    override fun invoke(personalNoteData: KanjiPersonalNote) {
        view.bindKanjiText(personalNoteData)
    }
}
