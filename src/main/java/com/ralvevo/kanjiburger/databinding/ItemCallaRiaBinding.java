/*
 * Binds a list item whose root is a CardView holding an icon image and title and description text
 * views. bind looks up the three children by id and returns a binding only when all are found. It
 * throws with the name of the first absent one. The caller inflates the item and passes its root,
 * since no inflate method is offered.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_kanji_menu.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemCallaRiaBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewCallaRiaItemIcon;

  @NonNull
  public final TextView textViewCallaRiaItemTitle;

  @NonNull
  public final TextView textViewCallaRiaItemDesc;

  private ItemCallaRiaBinding(@NonNull CardView rootView, @NonNull ImageView imageViewCallaRiaItemIcon, @NonNull TextView textViewCallaRiaItemTitle, @NonNull TextView textViewCallaRiaItemDesc) {
    this.rootView = rootView;
    this.imageViewCallaRiaItemIcon = imageViewCallaRiaItemIcon;
    this.textViewCallaRiaItemTitle = textViewCallaRiaItemTitle;
    this.textViewCallaRiaItemDesc = textViewCallaRiaItemDesc;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Expects the item's inflated root view, which is searched along with its children by
   * findViewById.
   */
  @NonNull
  public static ItemCallaRiaBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value identifies the failing lookup.
    int id;
    missingId: {
      // Searched in the order icon, title, description. If the icon is absent, the message names
      // the icon id regardless of the other two.
      id = R.id.imageView_calla_ria_item_icon;
      ImageView imageViewCallaRiaItemIcon = rootView.findViewById(id);
      if (imageViewCallaRiaItemIcon == null) {
        break missingId;
      }
      id = R.id.textView_calla_ria_item_title;
      TextView textViewCallaRiaItemTitle = rootView.findViewById(id);
      if (textViewCallaRiaItemTitle == null) {
        break missingId;
      }
      id = R.id.textView_calla_ria_item_desc;
      TextView textViewCallaRiaItemDesc = rootView.findViewById(id);
      if (textViewCallaRiaItemDesc == null) {
        break missingId;
      }
      // The root must be a CardView, or this cast throws ClassCastException.
      return new ItemCallaRiaBinding((CardView) rootView, imageViewCallaRiaItemIcon, textViewCallaRiaItemTitle, textViewCallaRiaItemDesc);
    }
    // Runs only after a break and reports the absent view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
