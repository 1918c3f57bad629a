package app.data.model

data class HiraganaCard(
    @JvmField val uuid: String,
    private val hiragana: String,
    private val romaji: String,
    private val writeHelper: String?,
    @JvmField val soundSample: String?,
    @JvmField val published: Boolean,
    @JvmField val isFree: Boolean,
    @JvmField val created: Long,
    @JvmField val updated: Long,
    @JvmField val rowId: Long
) : IxdaRixTextInfo {
    override fun getRomaji(): String = romaji
    /**
     * The interface allows null, but this card always returns its non-null hiragana.
     */
    override fun getHiragana(): String? = hiragana
    override fun getWriteHelper(): String? = writeHelper
}
