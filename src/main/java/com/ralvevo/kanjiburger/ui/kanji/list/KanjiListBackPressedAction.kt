package com.ralvevo.kanjiburger.ui.kanji.list

/**
 * Class that handles the callback on dialog dismissed
 */
class KanjiListBackPressedAction(private val fragment: KanjiListFragment) :
    Function0<Unit> {

    /**
     * Action called on error dialog dismissed by user
     */
    override fun invoke() {
        // Behaves like the system back button, so dismissing the error leaves this screen.
        fragment.requireActivity().onBackPressed()
    }
}
