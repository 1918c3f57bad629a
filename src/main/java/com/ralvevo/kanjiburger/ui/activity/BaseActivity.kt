/*
 * Hosts R.layout.activity_base and implements the error-handler and billing-listener interfaces.
 * At creation and after a purchase succeeds, the resources' locale is forced to French. A stored
 * system-bar style is reapplied on resume and on every focus change, and onPurchaseSuccess
 * replaces it. Errors are shown as dialog fragments; a missing-resource error is swapped for a
 * reload prompt that relaunches the app from its launch intent when dismissed. Offerings are
 * fetched from the shared Purchases instance, with error and result callbacks both wrapping the
 * caller's listener.
 */
package com.ralvevo.kanjiburger.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.ui.window.SystemBarsStyle
import billing.ErrorCallback
import billing.ErrorHandler
import billing.OfferingsCallback
import billing.PurchaseStatusLiveData
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.components.dialog.error.ErrorDialogFragment
import com.ralvevo.kanjiburger.ui.components.dialog.purchase.PurchaseDialogFragment.PurchaseListener
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import com.ralvevo.kanjiburger.utils.visualEvent.error.PurchaseVisualError
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import listener.BillingListener
import java.util.Locale

/**
 * Activity of the app whose content is [R.layout.activity_base].
 */
class BaseActivity :
        AppCompatActivity(),
        ErrorHandler,
        BillingListener {
    /**
     * Starts as LIGHT and is reassigned only in onPurchaseSuccess, so later resumes and focus
     * changes keep the style chosen there.
     */
    private var statusBarStyle: SystemBarsStyle = SystemBarsStyle.LIGHT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base)
        // Runs after setContentView, so views inflated there have already resolved their resources
        // before the French locale is set.
        applyFrenchLocale()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the stored style every time the activity returns to the foreground.
        statusBarStyle.setWindowVisibility(window)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // hasFocus is ignored, so the style is reapplied both when focus is gained and when it is
        // lost.
        statusBarStyle.setWindowVisibility(window)
    }

    override fun showError(
            visualError: VisualError,
            buttonTextId: Int?,
            callback: (() -> Unit)?) {
        // A MissingResource error discards the caller's buttonTextId and callback and shows a sync
        // prompt instead; every other error is shown as given.
        val dialog = when (visualError) {
            is AppError.MissingResource -> {
                val dialogFragment = ErrorDialogFragment(R.string.common_sync, AppError.NeedToReloadApp())
                // Relaunches the app from its launch intent
                dialogFragment.dismissListener = {
                    Toast.makeText(dialogFragment.requireContext(), "Restarting app", Toast.LENGTH_SHORT).show()
                    val pm = dialogFragment.requireActivity().baseContext.packageManager
                    pm.getLaunchIntentForPackage(dialogFragment.requireActivity().baseContext.packageName)?.let {
                        // CLEAR_TOP with NEW_TASK starts the launch activity and clears any
                        // activities above it in its task; if no launch intent exists, only the
                        // toast appears.
                        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        dialogFragment.startActivity(it)
                    }
                }

                dialogFragment
            }
            else -> {
                // With no button text id, the button falls back to R.string.common_ok; the
                // callback, possibly null, becomes the dismiss hook.
                val dialogFragment = ErrorDialogFragment(buttonTextId ?: R.string.common_ok, visualError)
                dialogFragment.dismissListener = callback

                dialogFragment
            }
        }

        // Back presses cannot close the dialog, so it is left only through its button.
        dialog.isCancelable = false
        dialog.dialog?.setCanceledOnTouchOutside(false)
        // Uses the same "ErrorDialog" tag as showPurchaseError.
        dialog.show(supportFragmentManager, "ErrorDialog")
    }

    override fun showPurchaseError(error: PurchasesError, callback: (() -> Unit)?) {
        // Only a network error code maps to AppError.NetworkError; every other billing error code
        // shows the generic purchase error.
        val errorViewer = when (error.code) {
            PurchasesErrorCode.NetworkError -> AppError.NetworkError(0)
            else -> PurchaseVisualError.PurchaseError
        }
        // Unlike showError, this dialog keeps the default cancelability, so a back press can close
        // it.
        ErrorDialogFragment(R.string.common_ok, errorViewer).apply {
            dismissListener = callback
        }.show(supportFragmentManager, "ErrorDialog")
    }

    /**
     * Creates the purchase status observer bound to [owner].
     */
    override fun createPresenter(owner: Observer<app.util.Result<Boolean>>): PurchaseStatusLiveData {
        return PurchaseStatusLiveData(owner)
    }

    /**
     * The fetch is asynchronous: failures reach ErrorCallback and results reach OfferingsCallback,
     * both wrapping the same listener, and the latter also gets this activity.
     */
    override fun loadOfferings(listener: PurchaseListener) {
        Purchases.sharedInstance.getOfferingsWith(
                ErrorCallback(listener),
                OfferingsCallback(listener, this)
        )
    }

    override fun onPurchaseSuccess(systemUiVisibility: SystemBarsStyle) {
        // Stored first so later resume and focus events reapply the new style, then applied
        // immediately, then the French locale is pushed again.
        statusBarStyle = systemUiVisibility
        systemUiVisibility.setWindowVisibility(window)
        applyFrenchLocale()
    }

    private fun applyFrenchLocale() {
        Locale("fr").let { locale ->
            val config = resources.configuration
            // Mutates the current resource configuration in place and pushes it back, so later
            // string lookups through these resources resolve the French variants.
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
