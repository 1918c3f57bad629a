package app.data.converter

import model.types.Language

/**
 * Reads the language column, which the insert adapters fill with the constant's name.
 */
class LanguageConverter {
    companion object {
        @JvmStatic
        fun toLanguage(value: String?): Language = Language.valueOf(value!!)
    }
}
