/*
 * Groups the purchase dialog's views: the cancel, lifetime and monthly choice cards, the dialog
 * text and, for each plan, a price and a reduced-price text. It finds nothing itself. The caller
 * passes every view to the public constructor, and each field then keeps that view so the views
 * can be filled and wired.
 */
package viewbinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of res/layout/dialog_purchase.xml, written by hand; PurchaseDialogFragment builds
 * it from the views it looks up.
 */
public final class PurchaseDialogBinding {
  @NonNull public final ConstraintLayout rootView;
  @NonNull public final CardView cancelButton;
  @NonNull public final CardView lifetimeButton;
  @NonNull public final CardView monthlyButton;
  @NonNull public final TextView dialogText;
  @NonNull public final TextView lifetimePrice;
  @NonNull public final TextView lifetimeReducePrice;
  @NonNull public final TextView monthlyPrice;
  @NonNull public final TextView monthlyReducePrice;

  /**
   * Every argument is marked non-null and stored as given; no view is checked or looked up here.
   */
  public PurchaseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cancelButton,
      @NonNull CardView lifetimeButton, @NonNull CardView monthlyButton,
      @NonNull TextView dialogText, @NonNull TextView lifetimePrice,
      @NonNull TextView lifetimeReducePrice, @NonNull TextView monthlyPrice,
      @NonNull TextView monthlyReducePrice) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.lifetimeButton = lifetimeButton;
    this.monthlyButton = monthlyButton;
    this.dialogText = dialogText;
    this.lifetimePrice = lifetimePrice;
    this.lifetimeReducePrice = lifetimeReducePrice;
    this.monthlyPrice = monthlyPrice;
    this.monthlyReducePrice = monthlyReducePrice;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
