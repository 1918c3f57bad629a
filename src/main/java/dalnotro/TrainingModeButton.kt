/*
 * One mode card, made of a banner drawable id, a card color and a click action.
 */
package dalnotro

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard

data class TrainingModeButton(
    val bannerId: Int,
    val backgroundColor: ColorCard,
    val onClickModeListener: () -> Unit
)
