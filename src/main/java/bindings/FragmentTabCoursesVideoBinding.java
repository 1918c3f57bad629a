/*
 * Holds the courses-video tab's root scroll view, YouTube player view and lesson list. Each view
 * is found by id once, at bind time. inflate() builds the view tree and passes it to bind(), which
 * checks each required id in turn and fails, naming the first one missing.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_tab_courses_video.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentTabCoursesVideoBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerViewCoursesVideoLessons;

  @NonNull
  public final RecyclerView recyclerViewCoursesVideoLessonsList;

  /**
   * Private: instances come only from bind(), after both child views were found.
   */
  private FragmentTabCoursesVideoBinding(@NonNull NestedScrollView rootView, @NonNull YouTubePlayerView youtubePlayerViewCoursesVideoLessons, @NonNull RecyclerView recyclerViewCoursesVideoLessonsList) {
    this.rootView = rootView;
    this.youtubePlayerViewCoursesVideoLessons = youtubePlayerViewCoursesVideoLessons;
    this.recyclerViewCoursesVideoLessonsList = recyclerViewCoursesVideoLessonsList;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCoursesVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached, with the parent supplying only layout params;
    // attachToParent true needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.fragment_tab_courses_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCoursesVideoBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labelled block skips the return and reaches the exception after it.
    missingId: {
      id = R.id.youtubePlayerView_courses_video_lessons;
      YouTubePlayerView youtubePlayerViewCoursesVideoLessons = rootView.findViewById(id);
      if (youtubePlayerViewCoursesVideoLessons == null) {
        break missingId;
      }
      id = R.id.recyclerView_courses_video_lessons_list;
      RecyclerView recyclerViewCoursesVideoLessonsList = rootView.findViewById(id);
      if (recyclerViewCoursesVideoLessonsList == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a NestedScrollView; any other root throws
      // ClassCastException.
      return new FragmentTabCoursesVideoBinding((NestedScrollView) rootView, youtubePlayerViewCoursesVideoLessons, recyclerViewCoursesVideoLessonsList);
    }
    // getResourceName turns the numeric id into its full resource name for the message, e.g. one
    // ending in id/recyclerView_courses_video_lessons_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
