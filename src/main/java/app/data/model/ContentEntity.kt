package app.data.model

import model.types.Language

/**
 * One translation of a vocabulary (table vocabulary_content); parentCard is the vocabulary uuid.
 */
data class ContentEntity(
    @JvmField val uuid: String,
    @JvmField val language: Language,
    @JvmField val translation: String,
    @JvmField val created: Long,
    @JvmField val updated: Long,
    @JvmField val parentCard: String,
    @JvmField val rowId: Long
)
