/*
 * Purchase errors, each mapped to a title and a description string resource. The class is abstract
 * rather than sealed, so both when expressions need an else branch, which falls back to the
 * unknown resources. Twelve variants are singleton objects with a null cause; only
 * PurchasePromotionUnknownError carries a cause.
 */
package com.ralvevo.kanjiburger.utils.visualEvent.error

import com.ralvevo.kanjiburger.R

abstract class PurchaseVisualError(override val cause: Throwable?) : VisualError(cause) {

  constructor (): this(null)

  /**
   * Each object is one shared instance, so its stack trace is the one captured when the object was
   * first initialized.
   */
  object PurchaseError : PurchaseVisualError()
  /**
   * Overrides cause again with the value it passes up, so the cause given here is the one
   * reported.
   */
  class PurchasePromotionUnknownError(override val cause: Throwable?) : PurchaseVisualError(cause)
  object RestorationError : PurchaseVisualError()
  object NoActiveOlderPurchase : PurchaseVisualError()
  object PurchaseGetOfferError : PurchaseVisualError()
  object PurchaseRestoreEmptyError : PurchaseVisualError()
  object PurchaseRestoreUnknownError : PurchaseVisualError()
  object PurchaseMakeError : PurchaseVisualError()
  object PurchaseCancelledError : PurchaseVisualError()
  object PurchasePromotionTooManyRequest : PurchaseVisualError()
  object PurchasePromotionExpired : PurchaseVisualError()
  object PurchasePromotionNotFound : PurchaseVisualError()

  object PurchaseUnknownError : PurchaseVisualError()

  /**
   * PurchaseUnknownError, and any subclass declared elsewhere, reaches else and gets
   * error_description_unknown; PurchasePromotionUnknownError shares PurchaseMakeError's
   * description.
   */
  override val lower: Int
    get() = when (this) {
      is PurchaseError -> R.string.error_description_purchase
      is RestorationError -> R.string.error_description_purchase_restoration
      is NoActiveOlderPurchase -> R.string.error_description_no_active_purchase
      is PurchaseGetOfferError -> R.string.error_description_purchase_get_offer
      is PurchaseRestoreEmptyError -> R.string.error_description_purchase_restore_empty
      is PurchaseRestoreUnknownError -> R.string.error_description_purchase_restore_unknown
      is PurchaseMakeError -> R.string.error_description_purchase_make_unknown
      is PurchaseCancelledError -> R.string.error_description_pruchase_cancelled
      is PurchasePromotionTooManyRequest -> R.string.error_description_promotion_too_many_request
      is PurchasePromotionExpired -> R.string.error_description_promotion_expired
      is PurchasePromotionNotFound -> R.string.error_description_promotion_not_found
      is PurchasePromotionUnknownError -> R.string.error_description_purchase_make_unknown
      else -> R.string.error_description_unknown
    }

  /**
   * Lists fewer cases than lower, e.g. PurchaseRestoreUnknownError gets error_title_unknown here
   * but error_description_purchase_restore_unknown there.
   */
  override val upper: Int
    get() = when (this) {
      is PurchaseError -> R.string.error_title_purchase
      is RestorationError -> R.string.error_title_purchase_restoration
      is NoActiveOlderPurchase -> R.string.error_title_no_active_purchase
      is PurchaseGetOfferError -> R.string.error_title_purchase_get_offer
      is PurchaseRestoreEmptyError -> R.string.error_title_purchase_restore
      is PurchaseMakeError -> R.string.error_title_purchase_make
      is PurchaseCancelledError -> R.string.error_title_pruchase_cancelled
      is PurchasePromotionTooManyRequest -> R.string.error_title_promotion_too_many_request
      is PurchasePromotionExpired -> R.string.error_title_promotion_expired
      is PurchasePromotionNotFound -> R.string.error_title_promotion_not_found
      else -> R.string.error_title_unknown
    }
}
