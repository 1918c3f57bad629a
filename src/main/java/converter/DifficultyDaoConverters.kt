package converter

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

/**
 * Turns a Difficulty into the unique_code stored in the difficulty table.
 */
class DifficultyDaoConverters {
    fun difficultyToInt(difficulty: Difficulty): Int = difficulty.toValue()
}
