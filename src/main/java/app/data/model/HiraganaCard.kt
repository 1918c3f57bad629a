/*
 * Hiragana card record with an optional sound sample; hiragana, romaji and write helper are
 * private and reachable only through the IxdaRixTextInfo overrides.
 */
package app.data.model

data class HiraganaCard(
    val uuid: String,
    private val hiragana: String,
    private val romaji: String,
    private val writeHelper: String?,
    val soundSample: String?,
    val published: Boolean,
    val isFree: Boolean,
    val created: Long,
    val updated: Long,
    val rowId: Long
) : IxdaRixTextInfo {
    override fun getRomaji(): String = romaji
    override fun getHiragana(): String? = hiragana
    override fun getWriteHelper(): String? = writeHelper
}
