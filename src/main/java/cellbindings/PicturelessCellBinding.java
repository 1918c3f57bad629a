/*
 * Holds the vocabulary result screen's root scroll view, its RecyclerView and its CardView, found
 * by id. bind() is the only way to build one, and it throws with the missing id's resource name
 * when either view is absent.
 */
package cellbindings;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_training_vocabulary_result.xml, written by hand: this build has no view-binding generator.
 */
public final class PicturelessCellBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView cardView;

  private PicturelessCellBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PicturelessCellBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up first, so when both views are absent the message names
    // recyclerView.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }
      // The unchecked cast needs the layout's root to be a NestedScrollView, or it throws
      // ClassCastException.
      return new PicturelessCellBinding((NestedScrollView) rootView, recyclerView, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
