package app.data.model

/**
 * The texts a kana card shows in the kana viewer.
 */
interface IxdaRixTextInfo {
    fun getRomaji(): String
    fun getHiragana(): String?
    fun getWriteHelper(): String?
}
