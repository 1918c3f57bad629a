/*
 * An empty class holding only an empty companion object.
 */
package com.ralvevo.kanjiburger.ui.settings

class SettingsCompanion {
    companion object
}
