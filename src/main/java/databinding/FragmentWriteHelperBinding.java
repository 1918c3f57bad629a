/*
 * Wraps an already inflated write-helper view tree so callers reach its toolbar and Lottie
 * animation view as typed fields instead of repeated lookups. An instance can only be built
 * through the static bind method. It looks up each required child by id in a fixed order, then
 * either returns a binding holding both views or throws, naming the first id it could not find.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_write_helper.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentWriteHelperBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbarWriteHelper;

  @NonNull
  public final LottieAnimationView lottieAnimationViewWriteHelper;

  private FragmentWriteHelperBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbarWriteHelper, @NonNull LottieAnimationView lottieAnimationViewWriteHelper) {
    this.rootView = rootView;
    this.materialToolbarWriteHelper = materialToolbarWriteHelper;
    this.lottieAnimationViewWriteHelper = lottieAnimationViewWriteHelper;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteHelperBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below, with
    // id still holding the id that failed; a full pass returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.materialToolbar_write_helper;
      MaterialToolbar materialToolbarWriteHelper = rootView.findViewById(id);
      if (materialToolbarWriteHelper == null) {
        break missingId;
      }
      id = R.id.lottieAnimationView_write_helper;
      LottieAnimationView lottieAnimationViewWriteHelper = rootView.findViewById(id);
      if (lottieAnimationViewWriteHelper == null) {
        break missingId;
      }
      // The root itself must be a LinearLayout: any other root type fails on this cast with a
      // ClassCastException rather than with the missing-id message.
      return new FragmentWriteHelperBinding((LinearLayout) rootView, materialToolbarWriteHelper, lottieAnimationViewWriteHelper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
