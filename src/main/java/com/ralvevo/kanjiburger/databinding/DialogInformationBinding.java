/*
 * Binds the information dialog layout, a LinearLayout root with a title and a subtitle text view.
 * bind searches for both by id and returns a binding with final references only when both are
 * found. If either is absent it throws NullPointerException with that view's resource name. The
 * caller inflates the layout itself and passes in the root.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/dialog_information.xml, written by hand: this build has no view-binding generator.
 */
public final class DialogInformationBinding {
  /**
   * Available through getRoot; the same instance is returned each time.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewInformationTitle;

  @NonNull
  public final TextView textViewInformationSubtitle;

  private DialogInformationBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewInformationTitle, @NonNull TextView textViewInformationSubtitle) {
    this.rootView = rootView;
    this.textViewInformationTitle = textViewInformationTitle;
    this.textViewInformationSubtitle = textViewInformationSubtitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInformationBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the code after it knows which lookup failed.
    int id;
    missingId: {
      // Searched first; if the subtitle is the only absent view, id is updated before the break
      // and the message names the subtitle instead.
      id = R.id.textView_information_title;
      TextView textViewInformationTitle = rootView.findViewById(id);
      if (textViewInformationTitle == null) {
        break missingId;
      }
      id = R.id.textView_information_subtitle;
      TextView textViewInformationSubtitle = rootView.findViewById(id);
      if (textViewInformationSubtitle == null) {
        break missingId;
      }
      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new DialogInformationBinding((LinearLayout) rootView, textViewInformationTitle, textViewInformationSubtitle);
    }
    // Runs only after a break and builds a message from the resource name of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
