/*
 * Passes each MediaSource it receives straight to the view holder's bindSound.
 */
package ixdarix

import com.google.android.exoplayer2.source.MediaSource

class ColorSelectionForwarder(
    private val viewModel: IxdaRixViewHolder
) : (MediaSource) -> Unit {
    override fun invoke(source: MediaSource) {
        viewModel.bindSound(source)
    }
}
