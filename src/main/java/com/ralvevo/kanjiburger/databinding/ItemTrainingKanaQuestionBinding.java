/*
 * Binds a LinearLayout-rooted view holding one question text view and four answer text views,
 * either from an existing root through bind or from a freshly inflated layout through inflate.
 * inflate always delegates to bind, so both paths check that every child is present before an
 * instance exists. bind searches the question view first and then answers one to four, and the
 * first id it cannot find is reported by resource name in a NullPointerException.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_training_kana_question.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemTrainingKanaQuestionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTrainingKanaQuestionItemQuestion;

  @NonNull
  public final TextView textViewTrainingKanaQuestionItemAnswer1;

  @NonNull
  public final TextView textViewTrainingKanaQuestionItemAnswer2;

  @NonNull
  public final TextView textViewTrainingKanaQuestionItemAnswer3;

  @NonNull
  public final TextView textViewTrainingKanaQuestionItemAnswer4;

  private ItemTrainingKanaQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTrainingKanaQuestionItemQuestion, @NonNull TextView textViewTrainingKanaQuestionItemAnswer1, @NonNull TextView textViewTrainingKanaQuestionItemAnswer2, @NonNull TextView textViewTrainingKanaQuestionItemAnswer3, @NonNull TextView textViewTrainingKanaQuestionItemAnswer4) {
    this.rootView = rootView;
    this.textViewTrainingKanaQuestionItemQuestion = textViewTrainingKanaQuestionItemQuestion;
    this.textViewTrainingKanaQuestionItemAnswer1 = textViewTrainingKanaQuestionItemAnswer1;
    this.textViewTrainingKanaQuestionItemAnswer2 = textViewTrainingKanaQuestionItemAnswer2;
    this.textViewTrainingKanaQuestionItemAnswer3 = textViewTrainingKanaQuestionItemAnswer3;
    this.textViewTrainingKanaQuestionItemAnswer4 = textViewTrainingKanaQuestionItemAnswer4;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent is handled here instead of by the inflater; when it is true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemTrainingKanaQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; the attach, if any, happens just below, before bind runs.
    View root = inflater.inflate(R.layout.item_training_kana_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingKanaQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports that one: if answer3 is missing, answers
    // one and two were found, answer4 is never searched, and the message names
    // textView_training_kana_question_item_answer3.
    missingId: {
      id = R.id.textView_training_kana_question_item_question;
      TextView textViewTrainingKanaQuestionItemQuestion = rootView.findViewById(id);
      if (textViewTrainingKanaQuestionItemQuestion == null) {
        break missingId;
      }
      id = R.id.textView_training_kana_question_item_answer1;
      TextView textViewTrainingKanaQuestionItemAnswer1 = rootView.findViewById(id);
      if (textViewTrainingKanaQuestionItemAnswer1 == null) {
        break missingId;
      }
      id = R.id.textView_training_kana_question_item_answer2;
      TextView textViewTrainingKanaQuestionItemAnswer2 = rootView.findViewById(id);
      if (textViewTrainingKanaQuestionItemAnswer2 == null) {
        break missingId;
      }
      id = R.id.textView_training_kana_question_item_answer3;
      TextView textViewTrainingKanaQuestionItemAnswer3 = rootView.findViewById(id);
      if (textViewTrainingKanaQuestionItemAnswer3 == null) {
        break missingId;
      }
      id = R.id.textView_training_kana_question_item_answer4;
      TextView textViewTrainingKanaQuestionItemAnswer4 = rootView.findViewById(id);
      if (textViewTrainingKanaQuestionItemAnswer4 == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout; on the inflate path that
      // depends on the layout file's root element.
      return new ItemTrainingKanaQuestionBinding((LinearLayout) rootView, textViewTrainingKanaQuestionItemQuestion, textViewTrainingKanaQuestionItemAnswer1, textViewTrainingKanaQuestionItemAnswer2, textViewTrainingKanaQuestionItemAnswer3, textViewTrainingKanaQuestionItemAnswer4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
