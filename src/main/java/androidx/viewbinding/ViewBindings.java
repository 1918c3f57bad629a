package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

/**
 * The one helper of the view-binding runtime that the app's hand-built bindings call. Written
 * here because the view-binding library is not among the build's libraries.
 */
public final class ViewBindings {
  private ViewBindings() {
  }

  /** Finds the view with this id among the descendants of rootView, rootView itself excluded. */
  @Nullable
  @SuppressWarnings("unchecked")
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return (T) found;
      }
    }
    return null;
  }
}
