/*
 * Collects the root ConstraintLayout and five child views of the delete-offline dialog into one
 * object of final fields. The class does no lookup of its own: the caller finds each view and
 * passes it to the public constructor. Whether the fields really hold non-null views therefore
 * depends entirely on that caller.
 */
package com.ralvevo.kanjiburger.databinding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of res/layout/dialog_delete_offline.xml, written by hand: this build has no view-binding generator.
 * BraroLiaDialogFragment looks its views up itself and builds the binding with this constructor.
 */
public final class DialogDeleteOfflineBinding {
  /**
   * Handed out by getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewDeleteOfflineDialog;

  @NonNull
  public final ProgressBar progressBarDeleteOfflineDialog;

  @NonNull
  public final TextView textViewDeleteOfflinePackageStatus;

  @NonNull
  public final TextView textViewDeleteOfflineSubtitle;

  @NonNull
  public final TextView textViewDeleteOfflineTitle;

  /**
   * Public, unlike the private constructors of the other bindings, because the instance is
   * assembled outside this class. Arguments are stored exactly as given with no check; the NonNull
   * annotations only inform tools and do not reject null at run time.
   */
  public DialogDeleteOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewDeleteOfflineDialog, @NonNull ProgressBar progressBarDeleteOfflineDialog, @NonNull TextView textViewDeleteOfflinePackageStatus, @NonNull TextView textViewDeleteOfflineSubtitle, @NonNull TextView textViewDeleteOfflineTitle) {
    this.rootView = rootView;
    this.imageViewDeleteOfflineDialog = imageViewDeleteOfflineDialog;
    this.progressBarDeleteOfflineDialog = progressBarDeleteOfflineDialog;
    this.textViewDeleteOfflinePackageStatus = textViewDeleteOfflinePackageStatus;
    this.textViewDeleteOfflineSubtitle = textViewDeleteOfflineSubtitle;
    this.textViewDeleteOfflineTitle = textViewDeleteOfflineTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
