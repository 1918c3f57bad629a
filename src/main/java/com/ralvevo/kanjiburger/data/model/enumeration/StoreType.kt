/*
 * Tags two store kinds and gives each one a fixed prefix string that ends in a colon.
 */
package com.ralvevo.kanjiburger.data.model.enumeration

import androidx.annotation.Keep

@Keep
enum class StoreType {
    
    LOCAL,
    CACHE;
    
    val prefix: String
        get() {
            return when(this) {
                LOCAL -> "local:"
                CACHE -> "cache:"
            }
        }
}
