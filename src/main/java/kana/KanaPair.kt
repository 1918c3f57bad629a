package kana

/**
 * A kana combination and its romaji.
 */
data class KanaPair(
    val kana: String,
    val romaji: String
)
