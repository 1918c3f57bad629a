package com.ralvevo.kanjiburger.ui.kanji.menu

/**
 * Class that handles the callback on dialog dismissed
 */
class CallaRiaBackPressedAction(private val fragment: CallaRiaFragment) :
    () -> Unit {

    /**
     * Action called on error dialog dismissed by user
     */
    override fun invoke() {
        // Behaves like the system back button, so dismissing the error leaves the menu.
        fragment.requireActivity().onBackPressed()
    }
}
