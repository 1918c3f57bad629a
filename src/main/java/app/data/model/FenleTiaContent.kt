/*
 * Per-language translation and explanation for a card, linked to it through parentCard.
 */
package app.data.model

import model.types.Language

data class FenleTiaContent(
    val uuid: String,
    val language: Language,
    val translation: String,
    val explanation: String,
    val created: Long,
    val updated: Long,
    val parentCard: String,
    val rowId: Long
)
