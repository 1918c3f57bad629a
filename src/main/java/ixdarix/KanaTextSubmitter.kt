/*
 * Sends submitted text to the holder's write helper with the payload's store type and the stored
 * color card, or the holder's original card when none was stored.
 */
package ixdarix

import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import jf.IxdaRixDiffPayload
import kotlin.jvm.internal.Ref

class KanaTextSubmitter(
    private val viewModel: IxdaRixViewHolder,
    private val selectedCardRef: Ref.ObjectRef<ColorCard>,
    private val setting: IxdaRixDiffPayload
) : (String) -> Unit {
    override fun invoke(text: String) {
        val chosenCard = selectedCardRef.element ?: viewModel.originalColorCard
        viewModel.bindWriteHelper(text, chosenCard, setting.storeType)
    }
}
