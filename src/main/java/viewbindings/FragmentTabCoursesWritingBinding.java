/*
 * Gives typed access to the writing courses tab: the hiragana, katakana, kanji and romaji lesson
 * texts and the hiragana and katakana board buttons. inflate creates the layout and passes its
 * root to bind. bind looks up all six views by id in a fixed order and returns a binding only when
 * every one is found. Callers then read the fields and use getRoot as the tab's view.
 */
package viewbindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_tab_courses_writing.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentTabCoursesWritingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewCoursesWritingHiraganaLesson;

  @NonNull
  public final ConstraintLayout constraintLayoutCoursesWritingHiraganaBoardButton;

  @NonNull
  public final TextView textViewCoursesWritingKatakanaLesson;

  @NonNull
  public final ConstraintLayout constraintLayoutCoursesWritingKatakanaBoardButton;

  @NonNull
  public final TextView textViewCoursesWritingKanjiLesson;

  @NonNull
  public final TextView textViewCoursesWritingRomajiLesson;

  /**
   * Private, so instances come only from bind and every field holds a view that was found under
   * the root.
   */
  private FragmentTabCoursesWritingBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewCoursesWritingHiraganaLesson, @NonNull ConstraintLayout constraintLayoutCoursesWritingHiraganaBoardButton, @NonNull TextView textViewCoursesWritingKatakanaLesson, @NonNull ConstraintLayout constraintLayoutCoursesWritingKatakanaBoardButton, @NonNull TextView textViewCoursesWritingKanjiLesson, @NonNull TextView textViewCoursesWritingRomajiLesson) {
    this.rootView = rootView;
    this.textViewCoursesWritingHiraganaLesson = textViewCoursesWritingHiraganaLesson;
    this.constraintLayoutCoursesWritingHiraganaBoardButton = constraintLayoutCoursesWritingHiraganaBoardButton;
    this.textViewCoursesWritingKatakanaLesson = textViewCoursesWritingKatakanaLesson;
    this.constraintLayoutCoursesWritingKatakanaBoardButton = constraintLayoutCoursesWritingKatakanaBoardButton;
    this.textViewCoursesWritingKanjiLesson = textViewCoursesWritingKanjiLesson;
    this.textViewCoursesWritingRomajiLesson = textViewCoursesWritingRomajiLesson;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCoursesWritingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply the layout params without adding
    // the view yet; the view is added below only when asked.
    View root = inflater.inflate(R.layout.fragment_tab_courses_writing, parent, false);
    // With attachToParent true the parent must be non-null, since it receives the root directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws a NullPointerException naming the first missing id, so a layout lacking any of
    // the six views fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentTabCoursesWritingBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // Any break skips the return and falls through to the error below; only a full run of six
    // successful lookups reaches the constructor.
    missingId: {
      id = R.id.textView_courses_writing_hiragana_lesson;
      TextView textViewCoursesWritingHiraganaLesson = rootView.findViewById(id);
      if (textViewCoursesWritingHiraganaLesson == null) {
        break missingId;
      }
      id = R.id.constraintLayout_courses_writing_hiragana_board_button;
      ConstraintLayout constraintLayoutCoursesWritingHiraganaBoardButton = rootView.findViewById(id);
      if (constraintLayoutCoursesWritingHiraganaBoardButton == null) {
        break missingId;
      }
      id = R.id.textView_courses_writing_katakana_lesson;
      TextView textViewCoursesWritingKatakanaLesson = rootView.findViewById(id);
      if (textViewCoursesWritingKatakanaLesson == null) {
        break missingId;
      }
      id = R.id.constraintLayout_courses_writing_katakana_board_button;
      ConstraintLayout constraintLayoutCoursesWritingKatakanaBoardButton = rootView.findViewById(id);
      if (constraintLayoutCoursesWritingKatakanaBoardButton == null) {
        break missingId;
      }
      id = R.id.textView_courses_writing_kanji_lesson;
      TextView textViewCoursesWritingKanjiLesson = rootView.findViewById(id);
      if (textViewCoursesWritingKanjiLesson == null) {
        break missingId;
      }
      id = R.id.textView_courses_writing_romaji_lesson;
      TextView textViewCoursesWritingRomajiLesson = rootView.findViewById(id);
      if (textViewCoursesWritingRomajiLesson == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentTabCoursesWritingBinding((LinearLayout) rootView, textViewCoursesWritingHiraganaLesson, constraintLayoutCoursesWritingHiraganaBoardButton, textViewCoursesWritingKatakanaLesson, constraintLayoutCoursesWritingKatakanaBoardButton, textViewCoursesWritingKanjiLesson, textViewCoursesWritingRomajiLesson);
    }
    // getResourceName turns the id into its full resource name, so a missing romaji text is
    // reported with a name ending in id/textView_courses_writing_romaji_lesson.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
