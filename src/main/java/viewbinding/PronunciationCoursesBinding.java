/*
 * Holds typed references to the three views of the pronunciation courses tab, found once under a
 * given root. bind looks each one up by id in turn. At the first missing view it throws with that
 * view's resource name; otherwise it builds the binding, whose getRoot hands back the root.
 */
package viewbinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_tab_courses_pronunciation.xml, written by hand: this build has no view-binding generator.
 */
public final class PronunciationCoursesBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerVowel;

  @NonNull
  public final TextView textLongConsonant;

  @NonNull
  public final RecyclerView recyclerConsonant;

  private PronunciationCoursesBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerVowel, @NonNull TextView textLongConsonant, @NonNull RecyclerView recyclerConsonant) {
    this.rootView = rootView;
    this.recyclerVowel = recyclerVowel;
    this.textLongConsonant = textLongConsonant;
    this.recyclerConsonant = recyclerConsonant;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PronunciationCoursesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.recyclerVowel;
      RecyclerView recyclerVowel = rootView.findViewById(id);
      if (recyclerVowel == null) {
        break missingId;
      }
      id = R.id.textLongConsonant;
      TextView textLongConsonant = rootView.findViewById(id);
      if (textLongConsonant == null) {
        break missingId;
      }
      id = R.id.recyclerConsonant;
      RecyclerView recyclerConsonant = rootView.findViewById(id);
      if (recyclerConsonant == null) {
        break missingId;
      }
      // The root itself must be a NestedScrollView, or this cast throws a ClassCastException.
      return new PronunciationCoursesBinding((NestedScrollView) rootView, recyclerVowel, textLongConsonant, recyclerConsonant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
