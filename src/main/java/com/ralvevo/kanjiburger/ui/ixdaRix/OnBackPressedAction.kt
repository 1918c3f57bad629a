/*
 * Closes the screen by triggering the host activity's back press.
 */
package com.ralvevo.kanjiburger.ui.ixdaRix

class OnBackPressedAction(private val fragment: IxdaRixFragment): () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
    
}
