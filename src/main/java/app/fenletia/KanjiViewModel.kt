package app.fenletia

/** The kanji card's view model under the name the card's actions give it. */
typealias KanjiViewModel = FenleTiaViewModel
