/*
 * Function object that makes the fragment's host activity handle a back press.
 */
package com.ralvevo.kanjiburger.ui.training.vocabulary

internal class OnBackPressedLambda(private val fragment: TrainingVocabularyGameFragment) :
    () -> Unit {

    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
