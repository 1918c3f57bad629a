/*
 * Serializable wrapper around the chosen list layout; the enum value is encoded by its constant
 * name.
 */
package com.ralvevo.kanjiburger.data.local.preferences

import com.ralvevo.kanjiburger.data.model.enumeration.UIRecyclerviewLayout
import kotlinx.serialization.Serializable

@Serializable
data class KanjiListLayoutPreference(
    val layout: UIRecyclerviewLayout,
)
