package com.ralvevo.kanjiburger.data.model.enumeration

import androidx.annotation.Keep

@Keep
enum class UIRecyclerviewLayout(
    // The span count the kanji list has when its layout toggle switches to this layout.
    val value: Int
) {

    ROW(3),
    GRID(1)
}
