/*
 * Maps a one-based index to the Difficulty constant in declaration order.
 */
package app.model.lookup

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

object DifficultyLookup {
    @JvmStatic
    fun fromIndex(index: Int): Difficulty {
        return Difficulty.values()[index - 1]
    }
}
