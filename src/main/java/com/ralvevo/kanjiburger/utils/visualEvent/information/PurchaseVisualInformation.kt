/*
 * Maps each purchase outcome to two string resources, upper for the title and lower for the
 * description. Each when is an exhaustive expression over the sealed class's two objects, so a new
 * subclass will not compile until both getters handle it.
 */
package com.ralvevo.kanjiburger.utils.visualEvent.information

import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.utils.visualEvent.VisualEvent

/**
 * Purchase outcomes shown as information, not as errors.
 */
sealed class PurchaseVisualInformation : VisualEvent() {
  object PurchaseSuccess : PurchaseVisualInformation()
  object PurchaseRestored : PurchaseVisualInformation()

  override val lower: Int
    get() = when (this) {
      is PurchaseSuccess -> R.string.information_description_purchase_success
      is PurchaseRestored -> R.string.error_description_purchase_restoration
    }

  override val upper: Int
    get() = when (this) {
      is PurchaseSuccess -> R.string.information_title_purchase_success
      is PurchaseRestored -> R.string.error_title_purchase_restoration
    }
}
