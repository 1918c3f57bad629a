/*
 * Moves the kana pager to the position that the slider's layout manager reports as selected.
 */
package com.ralvevo.kanjiburger.ui.ixdaRix

import com.ralvevo.kanjiburger.ui.components.sliderLabel.SliderLabelLayoutManager

class SliderSelectionListener(private val fragment: IxdaRixFragment):
    SliderLabelLayoutManager.PositionListener {

    override fun onPositionSelected(position: Int) {
        // The page callback is off while the page is set, then restored with the same instance.
        fragment.binding.viewpagerKana.unregisterOnPageChangeCallback(fragment.pageCallback)
        fragment.binding.viewpagerKana.currentItem = position
        fragment.binding.viewpagerKana.registerOnPageChangeCallback(fragment.pageCallback)

    }
}
