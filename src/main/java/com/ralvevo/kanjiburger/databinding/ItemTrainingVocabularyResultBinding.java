/*
 * Binds the question, answer and good-answer text views of a LinearLayout-rooted result row, built
 * by inflate from the layout or by bind from an existing root. inflate always finishes by calling
 * bind, which searches the three views in that order and creates the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first absent view by resource name.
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
 * View binding of res/layout/item_training_vocabulary_result.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemTrainingVocabularyResultBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTrainingVocabularyResultItemQuestion;

  @NonNull
  public final TextView textViewTrainingVocabularyResultItemAnswer;

  @NonNull
  public final TextView textViewTrainingVocabularyResultItemGoodAnswer;

  private ItemTrainingVocabularyResultBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTrainingVocabularyResultItemQuestion, @NonNull TextView textViewTrainingVocabularyResultItemAnswer, @NonNull TextView textViewTrainingVocabularyResultItemGoodAnswer) {
    this.rootView = rootView;
    this.textViewTrainingVocabularyResultItemQuestion = textViewTrainingVocabularyResultItemQuestion;
    this.textViewTrainingVocabularyResultItemAnswer = textViewTrainingVocabularyResultItemAnswer;
    this.textViewTrainingVocabularyResultItemGoodAnswer = textViewTrainingVocabularyResultItemGoodAnswer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added with
   * parent.addView.
   */
  @NonNull
  public static ItemTrainingVocabularyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; the root is
    // attached, if at all, by the addView call below.
    View root = inflater.inflate(R.layout.item_training_vocabulary_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingVocabularyResultBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id at the missing view; if only the good-answer view is absent, the first
    // two lookups succeed and the message names
    // textView_training_vocabulary_result_item_good_answer.
    missingId: {
      id = R.id.textView_training_vocabulary_result_item_question;
      TextView textViewTrainingVocabularyResultItemQuestion = rootView.findViewById(id);
      if (textViewTrainingVocabularyResultItemQuestion == null) {
        break missingId;
      }
      id = R.id.textView_training_vocabulary_result_item_answer;
      TextView textViewTrainingVocabularyResultItemAnswer = rootView.findViewById(id);
      if (textViewTrainingVocabularyResultItemAnswer == null) {
        break missingId;
      }
      id = R.id.textView_training_vocabulary_result_item_good_answer;
      TextView textViewTrainingVocabularyResultItemGoodAnswer = rootView.findViewById(id);
      if (textViewTrainingVocabularyResultItemGoodAnswer == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTrainingVocabularyResultBinding((LinearLayout) rootView, textViewTrainingVocabularyResultItemQuestion, textViewTrainingVocabularyResultItemAnswer, textViewTrainingVocabularyResultItemGoodAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
