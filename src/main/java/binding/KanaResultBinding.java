package binding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of res/layout/fragment_training_kana_result.xml, written by hand;
 * TrainingKanaResultFragment builds it from the views it looks up.
 */
public final class KanaResultBinding {
  @NonNull private final NestedScrollView rootView;
  @NonNull public final CardView cardRestart;
  @NonNull public final ImageView imageRestart;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView textRestart;

  /** The last argument is the caller's class-merge index; the binding has no use for it. */
  public KanaResultBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardRestart,
      @NonNull ImageView imageRestart, @NonNull RecyclerView recyclerView,
      @NonNull TextView textRestart, int mergeIndex) {
    this.rootView = rootView;
    this.cardRestart = cardRestart;
    this.imageRestart = imageRestart;
    this.recyclerView = recyclerView;
    this.textRestart = textRestart;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
