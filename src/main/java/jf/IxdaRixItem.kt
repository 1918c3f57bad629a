package jf

import app.data.model.HiraganaCard
import app.data.model.KatakanaCard
import com.google.android.exoplayer2.source.MediaSource
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

/**
 * One page of the kana viewer: the card's texts, its content and image, its decoded sound and the
 * store it was read from.
 */
data class IxdaRixItem(
    val card: Card,
    val details: IxdaRixDetails,
    val soundImage: MediaSource?,
    val storeType: StoreType
) {
    constructor(card: HiraganaCard, details: IxdaRixDetails, soundImage: MediaSource?, storeType: StoreType) :
        this(Card(card.getHiragana().orEmpty(), card.getRomaji(), card.getWriteHelper(), card.rowId), details, soundImage, storeType)

    constructor(card: KatakanaCard, details: IxdaRixDetails, soundImage: MediaSource?, storeType: StoreType) :
        this(Card(card.katakana, card.romaji, card.writeHelper, card.rowId), details, soundImage, storeType)

    /**
     * The kana, its romaji and write helper; sortKey is the card's row id, so cards keep the order
     * they were stored in.
     */
    data class Card(
        val kana: String,
        val romaji: String,
        val writeHelper: String?,
        val sortKey: Long
    )
}
