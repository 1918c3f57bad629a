/*
 * Wraps the fragment's activity back press as a no-argument function value.
 */
package com.ralvevo.kanjiburger.ui.vocabulary

class BackPressAction(val fragment : VocabularyFragment) : () -> Unit {

    override fun invoke() { fragment.requireActivity().onBackPressed() }

}
