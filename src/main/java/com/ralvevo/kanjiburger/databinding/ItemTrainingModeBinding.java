/*
 * Binds a card-rooted item's constraint layout and image view into final fields. bind looks up the
 * constraint layout and then the image view under the given root and builds the instance, with the
 * root cast to CardView, only if both are found.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_training_mode.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemTrainingModeBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutTrainingModeItem;

  @NonNull
  public final ImageView imageViewTrainingModeItem;

  private ItemTrainingModeBinding(@NonNull CardView rootView, @NonNull ConstraintLayout constraintLayoutTrainingModeItem, @NonNull ImageView imageViewTrainingModeItem) {
    this.rootView = rootView;
    this.constraintLayoutTrainingModeItem = constraintLayoutTrainingModeItem;
    this.imageViewTrainingModeItem = imageViewTrainingModeItem;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingModeBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view, id still holds its id, so the thrown message names it; when both are
    // missing, only the constraint layout is reported, because the image view is never searched.
    missingId: {
      id = R.id.constraintLayout_training_mode_item;
      ConstraintLayout constraintLayoutTrainingModeItem = rootView.findViewById(id);
      if (constraintLayoutTrainingModeItem == null) {
        break missingId;
      }
      id = R.id.imageView_training_mode_item;
      ImageView imageViewTrainingModeItem = rootView.findViewById(id);
      if (imageViewTrainingModeItem == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a CardView.
      return new ItemTrainingModeBinding((CardView) rootView, constraintLayoutTrainingModeItem, imageViewTrainingModeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
