package model

import app.data.model.KanjiPronunciation
import app.data.model.KanjiPronunciationContent
import com.google.android.exoplayer2.source.MediaSource

/**
 * One pronunciation of the kanji card, its first content and its sound (null without one).
 */
data class KanjiPronunciationPayload(
    val pronunciation: KanjiPronunciation,
    val content: KanjiPronunciationContent?,
    val sound: MediaSource?
)
