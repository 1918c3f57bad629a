/*
 * Gives a screen typed access to its NestedScrollView root and twenty-one child views. For each of
 * five levels, N5 down to N1, there is a card, a constraint layout, a title text and a readable
 * text, plus one start card. The class has no inflate, so the caller inflates the layout and
 * passes its root to bind. bind looks up the children level by level, in the order N5, N4, N3, N2,
 * N1 and then the start card, and either returns a full binding or throws naming the first id not
 * found. Every field is final and set once by the private constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_training_vocabulary_difficulty.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentTrainingVocabularyDifficultyBinding {
  /**
   * The root's type is fixed by the cast in bind; getRoot is the only way to reach it from
   * outside.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * First of five groups of four views, one group per level. Every group has the same shape, card,
   * constraint layout, title text, readable text, so per-level code differs only in the N suffix.
   */
  @NonNull
  public final CardView cardViewTrainingVocabularyDifficultyButtonN5;

  /**
   * The card and this layout each have their own id, so a listener could go on either; the binding
   * itself sets no listeners or text.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN5;

  @NonNull
  public final TextView textViewTrainingDifficultyTitleN5;

  @NonNull
  public final TextView textViewTrainingDifficultyReadableN5;

  @NonNull
  public final CardView cardViewTrainingVocabularyDifficultyButtonN4;

  @NonNull
  public final ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN4;

  @NonNull
  public final TextView textViewTrainingDifficultyTitleN4;

  @NonNull
  public final TextView textViewTrainingDifficultyReadableN4;

  @NonNull
  public final CardView cardViewTrainingVocabularyDifficultyButtonN3;

  @NonNull
  public final ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN3;

  @NonNull
  public final TextView textViewTrainingDifficultyTitleN3;

  @NonNull
  public final TextView textViewTrainingDifficultyReadableN3;

  @NonNull
  public final CardView cardViewTrainingVocabularyDifficultyButtonN2;

  @NonNull
  public final ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN2;

  @NonNull
  public final TextView textViewTrainingDifficultyTitleN2;

  @NonNull
  public final TextView textViewTrainingDifficultyReadableN2;

  @NonNull
  public final CardView cardViewTrainingVocabularyDifficultyButtonN1;

  @NonNull
  public final ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN1;

  @NonNull
  public final TextView textViewTrainingDifficultyTitleN1;

  @NonNull
  public final TextView textViewTrainingDifficultyReadableN1;

  /**
   * The one view outside the five level groups; bind looks it up last, after N1's readable text.
   */
  @NonNull
  public final CardView cardViewTrainingVocabularyStart;

  /**
   * Parameter order matches the lookup order in bind, groups N5 to N1 and then the start card.
   * Adding a view means changing the field list, this signature, the assignments and the
   * constructor call in bind together.
   */
  private FragmentTrainingVocabularyDifficultyBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardViewTrainingVocabularyDifficultyButtonN5, @NonNull ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN5, @NonNull TextView textViewTrainingDifficultyTitleN5, @NonNull TextView textViewTrainingDifficultyReadableN5, @NonNull CardView cardViewTrainingVocabularyDifficultyButtonN4, @NonNull ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN4, @NonNull TextView textViewTrainingDifficultyTitleN4, @NonNull TextView textViewTrainingDifficultyReadableN4, @NonNull CardView cardViewTrainingVocabularyDifficultyButtonN3, @NonNull ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN3, @NonNull TextView textViewTrainingDifficultyTitleN3, @NonNull TextView textViewTrainingDifficultyReadableN3, @NonNull CardView cardViewTrainingVocabularyDifficultyButtonN2, @NonNull ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN2, @NonNull TextView textViewTrainingDifficultyTitleN2, @NonNull TextView textViewTrainingDifficultyReadableN2, @NonNull CardView cardViewTrainingVocabularyDifficultyButtonN1, @NonNull ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN1, @NonNull TextView textViewTrainingDifficultyTitleN1, @NonNull TextView textViewTrainingDifficultyReadableN1, @NonNull CardView cardViewTrainingVocabularyStart) {
    this.rootView = rootView;
    this.cardViewTrainingVocabularyDifficultyButtonN5 = cardViewTrainingVocabularyDifficultyButtonN5;
    this.constraintLayoutTrainingVocabularyDifficultyButtonN5 = constraintLayoutTrainingVocabularyDifficultyButtonN5;
    this.textViewTrainingDifficultyTitleN5 = textViewTrainingDifficultyTitleN5;
    this.textViewTrainingDifficultyReadableN5 = textViewTrainingDifficultyReadableN5;
    this.cardViewTrainingVocabularyDifficultyButtonN4 = cardViewTrainingVocabularyDifficultyButtonN4;
    this.constraintLayoutTrainingVocabularyDifficultyButtonN4 = constraintLayoutTrainingVocabularyDifficultyButtonN4;
    this.textViewTrainingDifficultyTitleN4 = textViewTrainingDifficultyTitleN4;
    this.textViewTrainingDifficultyReadableN4 = textViewTrainingDifficultyReadableN4;
    this.cardViewTrainingVocabularyDifficultyButtonN3 = cardViewTrainingVocabularyDifficultyButtonN3;
    this.constraintLayoutTrainingVocabularyDifficultyButtonN3 = constraintLayoutTrainingVocabularyDifficultyButtonN3;
    this.textViewTrainingDifficultyTitleN3 = textViewTrainingDifficultyTitleN3;
    this.textViewTrainingDifficultyReadableN3 = textViewTrainingDifficultyReadableN3;
    this.cardViewTrainingVocabularyDifficultyButtonN2 = cardViewTrainingVocabularyDifficultyButtonN2;
    this.constraintLayoutTrainingVocabularyDifficultyButtonN2 = constraintLayoutTrainingVocabularyDifficultyButtonN2;
    this.textViewTrainingDifficultyTitleN2 = textViewTrainingDifficultyTitleN2;
    this.textViewTrainingDifficultyReadableN2 = textViewTrainingDifficultyReadableN2;
    this.cardViewTrainingVocabularyDifficultyButtonN1 = cardViewTrainingVocabularyDifficultyButtonN1;
    this.constraintLayoutTrainingVocabularyDifficultyButtonN1 = constraintLayoutTrainingVocabularyDifficultyButtonN1;
    this.textViewTrainingDifficultyTitleN1 = textViewTrainingDifficultyTitleN1;
    this.textViewTrainingDifficultyReadableN1 = textViewTrainingDifficultyReadableN1;
    this.cardViewTrainingVocabularyStart = cardViewTrainingVocabularyStart;
  }

  /**
   * Returns the root typed as NestedScrollView, the same view object bind received.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Needs a tree whose root is a NestedScrollView holding all twenty-one ids; any view that meets
   * this works, whoever inflated it.
   */
  @NonNull
  public static FragmentTrainingVocabularyDifficultyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it still names the view that was missing.
    int id;
    // In this labeled block, a null from any lookup breaks out to the error path. Control reaches
    // the return inside the block only when all twenty-one views are found.
    missingId: {
      id = R.id.cardView_training_vocabulary_difficulty_button_n5;
      // findViewById searches the root and all its descendants, so a view nested inside a card or
      // constraint layout is found as readily as a direct child.
      CardView cardViewTrainingVocabularyDifficultyButtonN5 = rootView.findViewById(id);
      if (cardViewTrainingVocabularyDifficultyButtonN5 == null) {
        break missingId;
      }
      id = R.id.constraintLayout_training_vocabulary_difficulty_button_n5;
      ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN5 = rootView.findViewById(id);
      if (constraintLayoutTrainingVocabularyDifficultyButtonN5 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_title_n5;
      TextView textViewTrainingDifficultyTitleN5 = rootView.findViewById(id);
      if (textViewTrainingDifficultyTitleN5 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_readable_n5;
      TextView textViewTrainingDifficultyReadableN5 = rootView.findViewById(id);
      if (textViewTrainingDifficultyReadableN5 == null) {
        break missingId;
      }
      // The N4 lookups repeat the N5 pattern, and within each group the order is always card,
      // constraint layout, title, readable.
      id = R.id.cardView_training_vocabulary_difficulty_button_n4;
      CardView cardViewTrainingVocabularyDifficultyButtonN4 = rootView.findViewById(id);
      if (cardViewTrainingVocabularyDifficultyButtonN4 == null) {
        break missingId;
      }
      id = R.id.constraintLayout_training_vocabulary_difficulty_button_n4;
      ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN4 = rootView.findViewById(id);
      if (constraintLayoutTrainingVocabularyDifficultyButtonN4 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_title_n4;
      TextView textViewTrainingDifficultyTitleN4 = rootView.findViewById(id);
      if (textViewTrainingDifficultyTitleN4 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_readable_n4;
      TextView textViewTrainingDifficultyReadableN4 = rootView.findViewById(id);
      if (textViewTrainingDifficultyReadableN4 == null) {
        break missingId;
      }
      id = R.id.cardView_training_vocabulary_difficulty_button_n3;
      CardView cardViewTrainingVocabularyDifficultyButtonN3 = rootView.findViewById(id);
      if (cardViewTrainingVocabularyDifficultyButtonN3 == null) {
        break missingId;
      }
      id = R.id.constraintLayout_training_vocabulary_difficulty_button_n3;
      ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN3 = rootView.findViewById(id);
      if (constraintLayoutTrainingVocabularyDifficultyButtonN3 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_title_n3;
      TextView textViewTrainingDifficultyTitleN3 = rootView.findViewById(id);
      if (textViewTrainingDifficultyTitleN3 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_readable_n3;
      TextView textViewTrainingDifficultyReadableN3 = rootView.findViewById(id);
      if (textViewTrainingDifficultyReadableN3 == null) {
        break missingId;
      }
      id = R.id.cardView_training_vocabulary_difficulty_button_n2;
      CardView cardViewTrainingVocabularyDifficultyButtonN2 = rootView.findViewById(id);
      if (cardViewTrainingVocabularyDifficultyButtonN2 == null) {
        break missingId;
      }
      id = R.id.constraintLayout_training_vocabulary_difficulty_button_n2;
      ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN2 = rootView.findViewById(id);
      if (constraintLayoutTrainingVocabularyDifficultyButtonN2 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_title_n2;
      TextView textViewTrainingDifficultyTitleN2 = rootView.findViewById(id);
      if (textViewTrainingDifficultyTitleN2 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_readable_n2;
      TextView textViewTrainingDifficultyReadableN2 = rootView.findViewById(id);
      if (textViewTrainingDifficultyReadableN2 == null) {
        break missingId;
      }
      // Worked case: if N1's card is present but
      // constraintLayout_training_vocabulary_difficulty_button_n1 is not, this lookup passes and
      // the next one fails. The exception message then ends with that constraint layout's resource
      // name.
      id = R.id.cardView_training_vocabulary_difficulty_button_n1;
      CardView cardViewTrainingVocabularyDifficultyButtonN1 = rootView.findViewById(id);
      if (cardViewTrainingVocabularyDifficultyButtonN1 == null) {
        break missingId;
      }
      id = R.id.constraintLayout_training_vocabulary_difficulty_button_n1;
      ConstraintLayout constraintLayoutTrainingVocabularyDifficultyButtonN1 = rootView.findViewById(id);
      if (constraintLayoutTrainingVocabularyDifficultyButtonN1 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_title_n1;
      TextView textViewTrainingDifficultyTitleN1 = rootView.findViewById(id);
      if (textViewTrainingDifficultyTitleN1 == null) {
        break missingId;
      }
      id = R.id.textView_training_difficulty_readable_n1;
      TextView textViewTrainingDifficultyReadableN1 = rootView.findViewById(id);
      if (textViewTrainingDifficultyReadableN1 == null) {
        break missingId;
      }
      // Checked last, so a layout missing both a level view and the start card reports the level
      // view.
      id = R.id.cardView_training_vocabulary_start;
      CardView cardViewTrainingVocabularyStart = rootView.findViewById(id);
      if (cardViewTrainingVocabularyStart == null) {
        break missingId;
      }
      // The cast fixes the root type. A layout whose root is not a NestedScrollView throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentTrainingVocabularyDifficultyBinding((NestedScrollView) rootView, cardViewTrainingVocabularyDifficultyButtonN5, constraintLayoutTrainingVocabularyDifficultyButtonN5, textViewTrainingDifficultyTitleN5, textViewTrainingDifficultyReadableN5, cardViewTrainingVocabularyDifficultyButtonN4, constraintLayoutTrainingVocabularyDifficultyButtonN4, textViewTrainingDifficultyTitleN4, textViewTrainingDifficultyReadableN4, cardViewTrainingVocabularyDifficultyButtonN3, constraintLayoutTrainingVocabularyDifficultyButtonN3, textViewTrainingDifficultyTitleN3, textViewTrainingDifficultyReadableN3, cardViewTrainingVocabularyDifficultyButtonN2, constraintLayoutTrainingVocabularyDifficultyButtonN2, textViewTrainingDifficultyTitleN2, textViewTrainingDifficultyReadableN2, cardViewTrainingVocabularyDifficultyButtonN1, constraintLayoutTrainingVocabularyDifficultyButtonN1, textViewTrainingDifficultyTitleN1, textViewTrainingDifficultyReadableN1, cardViewTrainingVocabularyStart);
    }
    // getResourceName gives the full package:type/entry name for the failing id, so the message
    // shows the layout's id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so a layout lacking any of the twenty-one views fails as soon as it
    // is bound, never when a field is first read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
