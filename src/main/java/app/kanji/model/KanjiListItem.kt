package app.kanji.model

/** One cell of the kanji list, as the list adapter names it. */
typealias KanjiListItem = app.model.KanjiListItem
