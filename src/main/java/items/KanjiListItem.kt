package items

/** One cell of the kanji list, as the click listener names it. */
typealias KanjiListItem = app.model.KanjiListItem
