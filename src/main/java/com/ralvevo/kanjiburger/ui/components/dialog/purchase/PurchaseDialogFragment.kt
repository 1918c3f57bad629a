/*
 * Presents a paywall dialog that cannot be cancelled, with a monthly and a lifetime purchase
 * button filled from a RevenueCat default Offering and an optional reduced-price Offering.
 * onCreateDialog first asks RevenueCat to restore purchases, then checks that every required view
 * exists, shows the prices and attaches a PurchasePackageClickListener to each button that has a
 * package. purchasePackage starts the store purchase flow for a chosen package and reports the
 * outcome through the optional PurchaseListener. It closes the dialog on a real error or an active
 * entitlement. The cancel card is the only other way out.
 */
package com.ralvevo.kanjiburger.ui.components.dialog.purchase

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.purchasePackageWith
import com.ralvevo.kanjiburger.R
import app.clicks.PurchasePackageClickListener
import app.ui.window.centerText
import viewbinding.PurchaseDialogBinding

class PurchaseDialogFragment(private val defaultOffering: Offering,
private val reduceOffering: Offering?): DialogFragment() {

    /**
     * Nullable and set by the host; every callback goes through a safe call, so with no listener
     * the dialog still closes but nobody is told.
     */
    var listener: PurchaseListener? = null

    private lateinit var binding: PurchaseDialogBinding

    /**
     * Within this file onPurchased always receives false, and onError is only reached for failures
     * the user did not cancel.
     */
    interface PurchaseListener {
        fun onPurchased(firstTime: Boolean)
        fun onCancel()
        fun onError(error: PurchasesError)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The restore is started before any view is built and completes asynchronously; its result
        // goes to a RestorePurchasesCallback holding this fragment.
        Purchases.sharedInstance.restorePurchases(RestorePurchasesCallback(this))
        val fragmentActivity = requireActivity()
        val builder =
            MaterialAlertDialogBuilder(fragmentActivity)
        val contentView = fragmentActivity.layoutInflater
            .inflate(R.layout.dialog_purchase, LinearLayout(context), false)

        // Every view of the layout is required; the first missing one is reported
        fun <T : View> findRequiredView(id: Int): T =
            contentView.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + contentView.resources.getResourceName(id)
                )

        val cancelButton = findRequiredView<CardView>(R.id.cardView_purchase_dialog_cancel_button)
        val lifetimeButton = findRequiredView<CardView>(R.id.cardView_purchase_dialog_lifetime_button)
        val monthlyButton = findRequiredView<CardView>(R.id.cardView_purchase_dialog_monthly_button)
        findRequiredView<Guideline>(R.id.guideline_purchase_dialog_lifetime_button)
        findRequiredView<Guideline>(R.id.guideline_purchase_dialog_monthly_button)
        findRequiredView<ImageView>(R.id.imageView_purchase_dialog)
        findRequiredView<ImageView>(R.id.imageView_purchase_dialog_lifetime_button)
        findRequiredView<ImageView>(R.id.imageView_purchase_dialog_monthly_button)
        val dialogText = findRequiredView<TextView>(R.id.textView_purchase_dialog)
        findRequiredView<TextView>(R.id.textView_purchase_dialog_cancel)
        val lifetimePrice = findRequiredView<TextView>(R.id.textView_purchase_dialog_lifetime_button_price)
        val lifetimeReducePrice =
            findRequiredView<TextView>(R.id.textView_purchase_dialog_lifetime_button_reduce_price)
        findRequiredView<TextView>(R.id.textView_purchase_dialog_lifetime_button_title)
        val monthlyPrice = findRequiredView<TextView>(R.id.textView_purchase_dialog_monthly_button_price)
        val monthlyReducePrice =
            findRequiredView<TextView>(R.id.textView_purchase_dialog_monthly_button_reduce_price)
        findRequiredView<TextView>(R.id.textView_purchase_dialog_monthly_button_title)
        findRequiredView<TextView>(R.id.textView_purchase_title)

        // Only views that are used later go into the binding; the others are looked up just to
        // verify the layout.
        binding =
            PurchaseDialogBinding(
                contentView as ConstraintLayout,
                cancelButton,
                lifetimeButton,
                monthlyButton,
                dialogText,
                lifetimePrice,
                lifetimeReducePrice,
                monthlyPrice,
                monthlyReducePrice
            )

        dialogText.centerText()

        // If the default offering has a monthly package, its price is shown. If a reduced offering
        // with a monthly package also exists, the reduced price fills the second label, the
        // default price is struck through in red, and a click buys the reduced package. With no
        // reduced offering, the second label is hidden and a click buys the default package. A
        // default offering without a monthly package leaves the button as inflated.
        defaultOffering.monthly?.let {
            binding.monthlyPrice.text = it.product.price
            if (reduceOffering != null) {
                reduceOffering.monthly?.let { monthlyReduce ->
                    binding.monthlyReducePrice.text = monthlyReduce.product.price
                    binding.monthlyButton.setOnClickListener(PurchasePackageClickListener(this, monthlyReduce, 0))
                    binding.monthlyPrice.paintFlags =
                        binding.monthlyPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.monthlyPrice.setTextColor(
                        requireContext().getColor(R.color.colorIndianRed)
                    )
                }
            } else {
                binding.monthlyReducePrice.visibility = View.GONE
                binding.monthlyButton.setOnClickListener(PurchasePackageClickListener(this, it, 1))
            }
        }

        // The same rules as the monthly block, applied to the lifetime package.
        defaultOffering.lifetime?.let {
            binding.lifetimePrice.text = it.product.price
            if (reduceOffering != null) {
                reduceOffering.lifetime?.let { lifetimeReduce ->
                    binding.lifetimeReducePrice.text = lifetimeReduce.product.price
                    binding.lifetimeButton.setOnClickListener(PurchasePackageClickListener(this, lifetimeReduce, 0))
                    binding.lifetimePrice.paintFlags =
                        binding.lifetimePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.lifetimePrice.setTextColor(
                        requireContext().getColor(R.color.colorIndianRed)
                    )
                }
            } else {
                binding.lifetimeReducePrice.visibility = View.GONE
                binding.lifetimeButton.setOnClickListener(PurchasePackageClickListener(this, it, 1))
            }
        }

        // The host is told of the cancel before the dialog is dismissed.
        binding.cancelButton.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        builder.setView(binding.rootView)
        val dialog = builder.create()
        // Together with isCancelable = false, neither a back press nor an outside touch closes the
        // dialog. Only the cancel card or a purchase outcome handled in purchasePackage can close
        // it.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false

        return dialog
    }


    /**
     * Runs the RevenueCat purchase flow for the given package in the hosting activity and turns
     * its two callbacks into listener calls. It needs the fragment to be attached, since
     * requireActivity throws otherwise.
     */
    fun purchasePackage(p: Package) {
        Purchases.sharedInstance.purchasePackageWith(
            this.requireActivity(),
            p,
            onError = { error, userCancelled ->
                if (!userCancelled) {
                    // A purchase the user cancelled is ignored, so the dialog stays open to pick
                    // again or press cancel.
                    dismiss()
                    listener?.onError(error)
                }
            },
            onSuccess = { _, purchaserInfo ->
                val entitlementInfo = purchaserInfo.entitlements["kanjiburger_all"]
                if (entitlementInfo != null && entitlementInfo.isActive) {
                    // Success only closes the dialog when the entitlement keyed kanjiburger_all
                    // exists and is active. Otherwise the dialog stays open and no callback fires.
                    dismiss()
                    listener?.onPurchased(false)
                }
            }
        )
    }
}
