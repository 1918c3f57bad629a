/*
 * Stores the chosen color card in a shared reference that KanaTextSubmitter reads, then paints the
 * holder's card view with its color.
 */
package ixdarix

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import kotlin.jvm.internal.Ref

class ColorCardApplier(
    private val selectedCardRef: Ref.ObjectRef<ColorCard>,
    private val viewModel: IxdaRixViewHolder
) : (ColorCard) -> Unit {
    override fun invoke(card: ColorCard) {
        selectedCardRef.element = card
        viewModel.binding.cardView.setBackgroundResource(card.getResourceColor())
    }
}
