/*
 * Stores the kanji list layout choice as a JSON-encoded KanjiListLayoutPreference under one
 * preference key, and reads return null until a value has been saved.
 */
package app.repository

import app.firebase.PreferencesProvider
import com.ralvevo.kanjiburger.data.local.preferences.KanjiListLayoutPreference
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class KanjiListLayoutStore(
    private val preferences: PreferencesProvider,
) {

    fun getKanjiListLayout(): KanjiListLayoutPreference? {
        // This key must match the one written in saveKanjiListLayout, or reads keep returning
        // null.
        val string = preferences.getSharedPreferences().getString("ui_kanji_list_recyclerview_layout", null)
        return if (string != null) Json.decodeFromString<KanjiListLayoutPreference>(string) else null
    }

    fun saveKanjiListLayout(layoutPreference: KanjiListLayoutPreference) {
        val s = Json.encodeToString(layoutPreference)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.getSharedPreferences().edit().putString("ui_kanji_list_recyclerview_layout", s).apply()
    }
}
