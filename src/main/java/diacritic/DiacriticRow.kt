package diacritic

/**
 * A base kana and the same kana with its dakuten or handakuten, each with its romaji.
 */
data class DiacriticRow(
    val kana: String,
    val romaji: String,
    val diacriticKana: String,
    val diacriticRomaji: String
)
