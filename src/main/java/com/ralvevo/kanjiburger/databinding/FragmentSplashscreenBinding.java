/*
 * Binds the splash screen layout, a LinearLayout root holding one text view. inflate creates the
 * layout, optionally attaches it, then calls bind, which finds that text view by id. bind returns
 * a binding when the view is found and throws with its resource name otherwise.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_splashscreen.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentSplashscreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewSplashscreenStep;

  private FragmentSplashscreenBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewSplashscreenStep) {
    this.rootView = rootView;
    this.textViewSplashscreenStep = textViewSplashscreenStep;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind requires. Attaching afterwards is optional. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_splashscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashscreenBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception can name it after a break.
    int id;
    missingId: {
      // The only required view; if findViewById returns null, control skips the constructor and
      // reaches the throw.
      id = R.id.textView_splashscreen_step;
      TextView textViewSplashscreenStep = rootView.findViewById(id);
      if (textViewSplashscreenStep == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root is a LinearLayout.
      return new FragmentSplashscreenBinding((LinearLayout) rootView, textViewSplashscreenStep);
    }
    // Produces a message of the form "Missing required view with ID: " followed by the
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
