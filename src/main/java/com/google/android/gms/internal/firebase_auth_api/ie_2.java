package com.google.android.gms.internal.firebase_auth_api;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of res/layout/dialog_delete_offline.xml, written by hand under the name the delete
 * dialog imports; BraroLiaDialogFragment builds it from the views it looks up.
 */
public final class ie_2 {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final ImageView imageViewDeleteOfflineDialog;
  /** Progress bar. */
  @NonNull public final ProgressBar r;
  /** Package status line. */
  @NonNull public final TextView x;
  /** Subtitle. */
  @NonNull public final TextView y;
  /** Title. */
  @NonNull public final TextView A;

  /** The last argument is the caller's class-merge index; the binding has no use for it. */
  public ie_2(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull TextView status, @NonNull TextView subtitle,
      @NonNull TextView title, int mergeIndex) {
    this.rootView = rootView;
    this.imageViewDeleteOfflineDialog = imageView;
    this.r = progressBar;
    this.x = status;
    this.y = subtitle;
    this.A = title;
  }

  /** The root view. */
  @NonNull
  public ConstraintLayout a() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
