package kanagrid

/**
 * One cell of the kana chart; an empty kana ("", "") is a gap in the chart.
 */
data class KanaCharacter(
    val kana: String,
    val romaji: String
)
