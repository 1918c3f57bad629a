/*
 * Wraps the vocabulary training game layout. Only bind is offered, so the layout is inflated
 * elsewhere and its root passed in. bind looks up the animation view, then the ViewPager2, and
 * throws naming the first id not found.
 */
package gamebindings;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_training_vocabulary_game.xml, written by hand: this build has no view-binding generator.
 */
public final class TrainingVocabularyGameBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ViewPager2 viewPager;

  private TrainingVocabularyGameBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottieAnimationView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingVocabularyGameBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so the throw names the absent view; when both views are absent
    // it names lottieAnimationView.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout, or this cast fails.
      return new TrainingVocabularyGameBinding((LinearLayout) rootView, lottieAnimationView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
