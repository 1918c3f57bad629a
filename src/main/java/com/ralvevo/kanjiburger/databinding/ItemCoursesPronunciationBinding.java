/*
 * Binds a pronunciation list item: a CardView root with a sound text view and a rule text view.
 * inflate creates the item and passes it to bind. bind finds both text views by id and returns a
 * binding when both exist. Otherwise it throws with the resource name of the first absent view.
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
 * View binding of res/layout/item_courses_pronunciation.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemCoursesPronunciationBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewCoursesPronunciationSoundItem;

  @NonNull
  public final TextView textViewCoursesPronunciationRuleItem;

  private ItemCoursesPronunciationBinding(@NonNull CardView rootView, @NonNull TextView textViewCoursesPronunciationSoundItem, @NonNull TextView textViewCoursesPronunciationRuleItem) {
    this.rootView = rootView;
    this.textViewCoursesPronunciationSoundItem = textViewCoursesPronunciationSoundItem;
    this.textViewCoursesPronunciationRuleItem = textViewCoursesPronunciationRuleItem;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesPronunciationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the CardView root instead of parent because attachToRoot is false. The parent still
    // supplies layout params. It is added to parent only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_courses_pronunciation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesPronunciationBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being searched so a break leaves it pointing at the failure.
    int id;
    missingId: {
      // The sound view is checked first. If both are absent, the sound id is the one reported.
      id = R.id.textView_courses_pronunciation_sound_item;
      TextView textViewCoursesPronunciationSoundItem = rootView.findViewById(id);
      if (textViewCoursesPronunciationSoundItem == null) {
        break missingId;
      }
      id = R.id.textView_courses_pronunciation_rule_item;
      TextView textViewCoursesPronunciationRuleItem = rootView.findViewById(id);
      if (textViewCoursesPronunciationRuleItem == null) {
        break missingId;
      }
      // The root must be a CardView; any other type throws ClassCastException here.
      return new ItemCoursesPronunciationBinding((CardView) rootView, textViewCoursesPronunciationSoundItem, textViewCoursesPronunciationRuleItem);
    }
    // Builds the error text from the package:id/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
