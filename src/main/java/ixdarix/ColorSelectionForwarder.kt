package ixdarix

import e9.SoundSource

/**
 * Function object that hands each selected SoundSource to the view holder.
 */
class ColorSelectionForwarder(
    private val viewModel: IxdaRixViewHolder
) : (SoundSource) -> Unit {
    override fun invoke(source: SoundSource) {
        viewModel.bindSound(source)
    }
}
