/*
 * Binds the three text views of a LinearLayout-rooted result row, reached either by inflating the
 * layout through inflate or by wrapping an existing root through bind. Both paths end in bind,
 * which looks up the question, answer and try views in that order and builds the instance only
 * when all exist; otherwise it throws a NullPointerException with the missing view's resource
 * name.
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
 * View binding of res/layout/item_training_kana_result.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemTrainingKanaResultBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTrainingKanaResultItemQuestion;

  @NonNull
  public final TextView textViewTrainingKanaResultItemAnswer;

  @NonNull
  public final TextView textViewTrainingKanaResultItemTry;

  private ItemTrainingKanaResultBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTrainingKanaResultItemQuestion, @NonNull TextView textViewTrainingKanaResultItemAnswer, @NonNull TextView textViewTrainingKanaResultItemTry) {
    this.rootView = rootView;
    this.textViewTrainingKanaResultItemQuestion = textViewTrainingKanaResultItemQuestion;
    this.textViewTrainingKanaResultItemAnswer = textViewTrainingKanaResultItemAnswer;
    this.textViewTrainingKanaResultItemTry = textViewTrainingKanaResultItemTry;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainingKanaResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches here; attaching is done
    // by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_training_kana_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingKanaResultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup; for instance, a missing answer view skips the try
    // lookup and the message names textView_training_kana_result_item_answer.
    missingId: {
      id = R.id.textView_training_kana_result_item_question;
      TextView textViewTrainingKanaResultItemQuestion = rootView.findViewById(id);
      if (textViewTrainingKanaResultItemQuestion == null) {
        break missingId;
      }
      id = R.id.textView_training_kana_result_item_answer;
      TextView textViewTrainingKanaResultItemAnswer = rootView.findViewById(id);
      if (textViewTrainingKanaResultItemAnswer == null) {
        break missingId;
      }
      id = R.id.textView_training_kana_result_item_try;
      TextView textViewTrainingKanaResultItemTry = rootView.findViewById(id);
      if (textViewTrainingKanaResultItemTry == null) {
        break missingId;
      }
      // The LinearLayout cast throws ClassCastException for any other root type.
      return new ItemTrainingKanaResultBinding((LinearLayout) rootView, textViewTrainingKanaResultItemQuestion, textViewTrainingKanaResultItemAnswer, textViewTrainingKanaResultItemTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
