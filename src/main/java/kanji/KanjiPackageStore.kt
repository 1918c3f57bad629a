package kanji

/**
 * A kanji card row's data as ItemClickListener's kind 3 reads it: [content] is what a tap on the
 * row hands on. No screen of this build binds such a row.
 */
class KanjiPackageStore(val content: Any)
