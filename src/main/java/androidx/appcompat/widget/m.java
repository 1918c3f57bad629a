package androidx.appcompat.widget;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of res/layout/dialog_kanji_personal_note.xml, written by hand under the name the
 * personal-note dialog imports; KanjiPersonalNoteDialogFragment builds it from the view it looks
 * up. The text field is reachable as g and as textInputLayout.
 */
public final class m {
  @NonNull private final LinearLayout rootView;
  @NonNull public final TextInputLayout g;
  @NonNull public final TextInputLayout textInputLayout;

  /** The int argument is the caller's class-merge index; the binding has no use for it. */
  public m(@NonNull LinearLayout rootView, int mergeIndex, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.g = this.textInputLayout = textInputLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
