/*
 * Binds the error dialog layout by finding its title and subtitle text views under a LinearLayout
 * root. bind requires both to exist and returns an immutable holder; otherwise it throws, naming
 * the first absent id. Inflation is left to the caller, since only bind is offered.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/dialog_error.xml, written by hand: this build has no view-binding generator.
 */
public final class DialogErrorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewErrorTitle;

  @NonNull
  public final TextView textViewErrorSubtitle;

  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewErrorTitle, @NonNull TextView textViewErrorSubtitle) {
    this.rootView = rootView;
    this.textViewErrorTitle = textViewErrorTitle;
    this.textViewErrorSubtitle = textViewErrorSubtitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // After a break, id holds the last id tried, which is the one whose lookup returned null.
    int id;
    missingId: {
      // The title is checked first, so when both views are absent the message names the title id.
      id = R.id.textView_error_title;
      TextView textViewErrorTitle = rootView.findViewById(id);
      if (textViewErrorTitle == null) {
        break missingId;
      }
      id = R.id.textView_error_subtitle;
      TextView textViewErrorSubtitle = rootView.findViewById(id);
      if (textViewErrorSubtitle == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogErrorBinding((LinearLayout) rootView, textViewErrorTitle, textViewErrorSubtitle);
    }
    // getResourceName converts the failing id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
