package com.ralvevo.kanjiburger.data.model.enumeration

import androidx.annotation.Keep

@Keep
enum class UIRecyclerviewLayout {

    ROW,
    GRID
}
