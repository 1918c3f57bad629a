/*
 * Binds a LinearLayout-rooted question item with a question text view and four answer text views,
 * built either from an existing root by bind or from the inflated layout by inflate. inflate hands
 * its result to bind, so both routes require all five children. bind searches them in order,
 * question then answers one to four, stops at the first that is absent and throws a
 * NullPointerException carrying that view's resource name; a returned binding therefore has every
 * field set.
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
 * View binding of res/layout/item_training_vocabulary_question.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemTrainingVocabularyQuestionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTrainingVocabularyQuestionItemQuestion;

  @NonNull
  public final TextView textViewTrainingVocabularyQuestionItemAnswer1;

  @NonNull
  public final TextView textViewTrainingVocabularyQuestionItemAnswer2;

  @NonNull
  public final TextView textViewTrainingVocabularyQuestionItemAnswer3;

  @NonNull
  public final TextView textViewTrainingVocabularyQuestionItemAnswer4;

  private ItemTrainingVocabularyQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTrainingVocabularyQuestionItemQuestion, @NonNull TextView textViewTrainingVocabularyQuestionItemAnswer1, @NonNull TextView textViewTrainingVocabularyQuestionItemAnswer2, @NonNull TextView textViewTrainingVocabularyQuestionItemAnswer3, @NonNull TextView textViewTrainingVocabularyQuestionItemAnswer4) {
    this.rootView = rootView;
    this.textViewTrainingVocabularyQuestionItemQuestion = textViewTrainingVocabularyQuestionItemQuestion;
    this.textViewTrainingVocabularyQuestionItemAnswer1 = textViewTrainingVocabularyQuestionItemAnswer1;
    this.textViewTrainingVocabularyQuestionItemAnswer2 = textViewTrainingVocabularyQuestionItemAnswer2;
    this.textViewTrainingVocabularyQuestionItemAnswer3 = textViewTrainingVocabularyQuestionItemAnswer3;
    this.textViewTrainingVocabularyQuestionItemAnswer4 = textViewTrainingVocabularyQuestionItemAnswer4;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is nullable for the inflater, but a null parent combined with attachToParent true makes
   * addView throw NullPointerException.
   */
  @NonNull
  public static ItemTrainingVocabularyQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false so the inflater only uses parent to produce layout
    // params; attaching, when asked, is done by addView below before the children are looked up.
    View root = inflater.inflate(R.layout.item_training_vocabulary_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainingVocabularyQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break reports the right view: with answer1 missing,
    // the question view was found, answers two to four are skipped, and the message names
    // textView_training_vocabulary_question_item_answer1.
    missingId: {
      id = R.id.textView_training_vocabulary_question_item_question;
      TextView textViewTrainingVocabularyQuestionItemQuestion = rootView.findViewById(id);
      if (textViewTrainingVocabularyQuestionItemQuestion == null) {
        break missingId;
      }
      id = R.id.textView_training_vocabulary_question_item_answer1;
      TextView textViewTrainingVocabularyQuestionItemAnswer1 = rootView.findViewById(id);
      if (textViewTrainingVocabularyQuestionItemAnswer1 == null) {
        break missingId;
      }
      id = R.id.textView_training_vocabulary_question_item_answer2;
      TextView textViewTrainingVocabularyQuestionItemAnswer2 = rootView.findViewById(id);
      if (textViewTrainingVocabularyQuestionItemAnswer2 == null) {
        break missingId;
      }
      id = R.id.textView_training_vocabulary_question_item_answer3;
      TextView textViewTrainingVocabularyQuestionItemAnswer3 = rootView.findViewById(id);
      if (textViewTrainingVocabularyQuestionItemAnswer3 == null) {
        break missingId;
      }
      id = R.id.textView_training_vocabulary_question_item_answer4;
      TextView textViewTrainingVocabularyQuestionItemAnswer4 = rootView.findViewById(id);
      if (textViewTrainingVocabularyQuestionItemAnswer4 == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTrainingVocabularyQuestionBinding((LinearLayout) rootView, textViewTrainingVocabularyQuestionItemQuestion, textViewTrainingVocabularyQuestionItemAnswer1, textViewTrainingVocabularyQuestionItemAnswer2, textViewTrainingVocabularyQuestionItemAnswer3, textViewTrainingVocabularyQuestionItemAnswer4);
    }
    // getResourceName converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
