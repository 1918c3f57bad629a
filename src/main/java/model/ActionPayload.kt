package model

import android.net.Uri
import app.data.model.FenleTia
import app.data.model.FenleTiaContent
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

/**
 * What the kanji card shows: the card, its content, its pronunciations, the uri of its image and
 * the store it was read from.
 */
data class ActionPayload(
    val card: FenleTia,
    val content: FenleTiaContent,
    val pronunciations: List<KanjiPronunciationPayload>,
    val image: Uri?,
    val storeType: StoreType
)
