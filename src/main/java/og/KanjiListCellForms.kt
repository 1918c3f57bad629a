package og

import androidx.annotation.ColorRes
import app.data.model.FenleTiaContent
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard

// The kanji list holders read the card colour and the translation as properties.

/** The card colour's resource. */
internal val ColorCard.resourceColor: Int
    @ColorRes get() = getResourceColor()

/** The translated text of the card. */
internal val FenleTiaContent.text: String get() = translation
