/*
 * Binds a video lesson list item, a CardView root holding one title text view. inflate builds the
 * item and passes it to bind. bind finds the title by id and returns a binding with both
 * references, or throws naming the title id when it is absent.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_courses_video_lesson.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemCoursesVideoLessonBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewCoursesVideoLessonTitle;

  private ItemCoursesVideoLessonBinding(@NonNull CardView rootView, @NonNull TextView textViewCoursesVideoLessonTitle) {
    this.rootView = rootView;
    this.textViewCoursesVideoLessonTitle = textViewCoursesVideoLessonTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesVideoLessonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind receives the CardView root rather than the parent.
    // Attaching is done manually only when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_courses_video_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesVideoLessonBinding bind(@NonNull View rootView) {
    // Held outside the block so the code after it can name the lookup that failed.
    int id;
    missingId: {
      // The single required view; a null result jumps past the constructor to the throw.
      id = R.id.textView_courses_video_lesson_title;
      TextView textViewCoursesVideoLessonTitle = rootView.findViewById(id);
      if (textViewCoursesVideoLessonTitle == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root is a CardView.
      return new ItemCoursesVideoLessonBinding((CardView) rootView, textViewCoursesVideoLessonTitle);
    }
    // Reports the title's resource name, in package:id/entry form, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
