/*
 * Immutable row data that pairs a sound with its rule text.
 */
package app.ui.pronunciation

data class PronunciationCoursesRuleItem (
    val sound: String,
    val rule: String
)
