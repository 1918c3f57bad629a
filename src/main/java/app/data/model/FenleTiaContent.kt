package app.data.model

import model.types.Language

/**
 * Per-language text for a card. Translation and explanation are never null.
 */
data class FenleTiaContent(
    @JvmField val uuid: String,
    @JvmField val language: Language,
    @JvmField val translation: String,
    @JvmField val explanation: String,
    @JvmField val created: Long,
    @JvmField val updated: Long,
    @JvmField val parentCard: String,
    @JvmField val rowId: Long
)
