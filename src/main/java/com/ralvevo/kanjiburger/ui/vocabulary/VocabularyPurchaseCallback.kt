/*
 * Handles the outcome of a purchase dialog opened from the vocabulary screen. A successful
 * purchase navigates to the FenleTia screen for the card described by params. A restored purchase
 * first shows an information dialog and navigates only after that dialog is dismissed. Errors go
 * to the fragment's billing listener, and a cancel does nothing.
 */
package com.ralvevo.kanjiburger.ui.vocabulary

import androidx.navigation.findNavController
import com.revenuecat.purchases.PurchasesError
import com.ralvevo.kanjiburger.ui.components.dialog.information.InformationDialogFragment
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment
import com.ralvevo.kanjiburger.utils.visualEvent.information.PurchaseVisualInformation
import extensions.navigateSafe
import app.data.model.FenleTia

class VocabularyPurchaseCallback (
    val params : FenleTia,
    val fragment : VocabularyFragment)
    : PurchaseDialogFragment.PurchaseListener {

    override fun onPurchased(restored: Boolean) {

        // Built before the branch so both paths navigate to the same destination.
        val navigation =
        VocabularyFragmentDirections.actionVocabularyFragmentToFenleTiaFragment(
            params.uuid,
            params.colorCard,
            params.difficulty)

        if(restored)
        {
            InformationDialogFragment(PurchaseVisualInformation.PurchaseRestored).apply {
                // Runs when the information dialog is dismissed, so the restore message stays
                // visible until the user closes it.
                this.dismissListener = fun(){
                    fragment.requireView().findNavController().navigateSafe(navigation)
                }
            }.show(fragment.parentFragmentManager, "Visual Information")
        }
        else
            fragment.requireView().findNavController().navigateSafe(navigation)
    }

    override fun onCancel() {}

    override fun onError(error: PurchasesError) {
        // Nothing is shown when billingListener is null.
        fragment.billingListener?.showPurchaseError(error, null)
    }
}
