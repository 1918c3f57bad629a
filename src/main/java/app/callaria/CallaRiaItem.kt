/*
 * Holds the text, icon resource and difficulty for one menu row.
 */
package app.callaria

import androidx.annotation.DrawableRes
import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty

data class CallaRiaItem(
    val title: String,
    val desc: String,
    val difficulty: Difficulty,
    @DrawableRes val drawableId: Int,
)
