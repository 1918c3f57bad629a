/*
 * Holds typed references for two different screens in one class. The first is the home menu, with
 * its toolbar and six card buttons. The second is the kana-mode training screen, with its cards,
 * per-mode layouts and images. Each instance fills one group of fields and leaves the other group
 * null, so callers must read only the group that matches the layout they bound. Every construction
 * path funnels into the one full private constructor. That constructor also stores each training
 * layout and image in a second field under its id-derived name.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvevo.kanjiburger.R;

/**
 * View binding shared by two layouts, written by hand: res/layout/fragment_home.xml (through
 * {@link #bind}) and res/layout/fragment_training_kana_mode.xml (built by TrainingKanaModeFragment
 * with the public constructor). The fields of the layout not bound stay null.
 */
public final class HomeBinding {
  /**
   * Declared as plain View because the two layouts have different root types; getRoot therefore
   * returns View, and callers cast if they need the concrete class.
   */
  private final View rootView;

  // fragment_home
  public final MaterialToolbar materialToolbarHome;
  public final CardView cardViewHomeButtonHiragana;
  public final CardView cardViewHomeButtonKatakana;
  public final CardView cardViewHomeButtomKanji;
  public final CardView cardViewHomeButtonCourse;
  public final CardView cardViewHomeButtonTraining;
  public final CardView cardViewHomeButtonDictionary;

  // fragment_training_kana_mode
  public final CardView cardHiraganaToKatakana;
  public final CardView cardHiraganaToRomaji;
  public final CardView cardKatakanaToHiragana;
  public final CardView cardKatakanaToRomaji;
  public final CardView cardRomajiToHiragana;
  public final CardView cardRomajiToKatakana;
  /**
   * Unlike the layout and image fields, cardStart has no second, id-named field pointing at the
   * same view.
   */
  public final CardView cardStart;
  /**
   * Each of these six layouts holds the very same object as its
   * constraintLayoutTrainingKanaModeButton field below, since both are assigned from one argument;
   * reading either name gives the same view.
   */
  public final ConstraintLayout layoutHiraganaToKatakana;
  public final ConstraintLayout layoutHiraganaToRomaji;
  public final ConstraintLayout layoutKatakanaToHiragana;
  public final ConstraintLayout layoutKatakanaToRomaji;
  public final ConstraintLayout layoutRomajiToHiragana;
  public final ConstraintLayout layoutRomajiToKatakana;
  /**
   * Each image field likewise shares its reference with the matching
   * imageViewTrainingKanaModeButton field.
   */
  public final ImageView imageHiraganaToKatakana;
  public final ImageView imageHiraganaToRomaji;
  public final ImageView imageKatakanaToHiragana;
  public final ImageView imageKatakanaToRomaji;
  public final ImageView imageRomajiToHiragana;
  public final ImageView imageRomajiToKatakana;
  // The same views under their id names, as the mode click listeners read them.
  public final ConstraintLayout constraintLayoutTrainingKanaModeButtonHiraganaToKatakana;
  public final ConstraintLayout constraintLayoutTrainingKanaModeButtonHiraganaToRomaji;
  public final ConstraintLayout constraintLayoutTrainingKanaModeButtonKatakanaToHiragana;
  public final ConstraintLayout constraintLayoutTrainingKanaModeButtonKatakanaToRomaji;
  public final ConstraintLayout constraintLayoutTrainingKanaModeButtonRomajiToHiragana;
  public final ConstraintLayout constraintLayoutTrainingKanaModeButtonRomajiToKatakana;
  public final ImageView imageViewTrainingKanaModeButtonHiraganaToKatakana;
  public final ImageView imageViewTrainingKanaModeButtonHiraganaToRomaji;
  public final ImageView imageViewTrainingKanaModeButtonKatakanaToHiragana;
  public final ImageView imageViewTrainingKanaModeButtonKatakanaToRomaji;
  public final ImageView imageViewTrainingKanaModeButtonRomajiToHiragana;
  public final ImageView imageViewTrainingKanaModeButtonRomajiToKatakana;

  /**
   * Called only by bind. It fills the toolbar and the six home cards, then passes null for all
   * nineteen training parameters: seven cards, six layouts and six images.
   */
  private HomeBinding(View rootView, MaterialToolbar toolbar, CardView hiragana, CardView katakana,
      CardView kanji, CardView course, CardView training, CardView dictionary) {
    this(rootView, toolbar, hiragana, katakana, kanji, course, training, dictionary,
        null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null);
  }

  /** Binding of fragment_training_kana_mode. */
  public HomeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardHiraganaToKatakana,
      @NonNull CardView cardHiraganaToRomaji, @NonNull CardView cardKatakanaToHiragana,
      @NonNull CardView cardKatakanaToRomaji, @NonNull CardView cardRomajiToHiragana,
      @NonNull CardView cardRomajiToKatakana, @NonNull CardView cardStart,
      @NonNull ConstraintLayout layoutHiraganaToKatakana, @NonNull ConstraintLayout layoutHiraganaToRomaji,
      @NonNull ConstraintLayout layoutKatakanaToHiragana, @NonNull ConstraintLayout layoutKatakanaToRomaji,
      @NonNull ConstraintLayout layoutRomajiToHiragana, @NonNull ConstraintLayout layoutRomajiToKatakana,
      @NonNull ImageView imageHiraganaToKatakana, @NonNull ImageView imageHiraganaToRomaji,
      @NonNull ImageView imageKatakanaToHiragana, @NonNull ImageView imageKatakanaToRomaji,
      @NonNull ImageView imageRomajiToHiragana, @NonNull ImageView imageRomajiToKatakana) {
    // Passes null for the toolbar and the six home cards, then the training views in exactly the
    // order of the full constructor's parameters. Many neighbouring parameters share a type, so a
    // swapped pair here would compile and silently cross two modes. The @NonNull marks are lint
    // hints only; a null passed in is stored as is.
    this(rootView, null, null, null, null, null, null, null,
        cardHiraganaToKatakana, cardHiraganaToRomaji, cardKatakanaToHiragana, cardKatakanaToRomaji,
        cardRomajiToHiragana, cardRomajiToKatakana, cardStart,
        layoutHiraganaToKatakana, layoutHiraganaToRomaji, layoutKatakanaToHiragana,
        layoutKatakanaToRomaji, layoutRomajiToHiragana, layoutRomajiToKatakana,
        imageHiraganaToKatakana, imageHiraganaToRomaji, imageKatakanaToHiragana,
        imageKatakanaToRomaji, imageRomajiToHiragana, imageRomajiToKatakana);
  }

  /**
   * The single place where every field is set; both other constructors reach it through this(...),
   * so a new field needs a parameter here and an argument in each delegating call.
   */
  private HomeBinding(View rootView, MaterialToolbar toolbar, CardView hiragana, CardView katakana,
      CardView kanji, CardView course, CardView training, CardView dictionary,
      CardView cardHiraganaToKatakana, CardView cardHiraganaToRomaji, CardView cardKatakanaToHiragana,
      CardView cardKatakanaToRomaji, CardView cardRomajiToHiragana, CardView cardRomajiToKatakana,
      CardView cardStart,
      ConstraintLayout layoutHiraganaToKatakana, ConstraintLayout layoutHiraganaToRomaji,
      ConstraintLayout layoutKatakanaToHiragana, ConstraintLayout layoutKatakanaToRomaji,
      ConstraintLayout layoutRomajiToHiragana, ConstraintLayout layoutRomajiToKatakana,
      ImageView imageHiraganaToKatakana, ImageView imageHiraganaToRomaji,
      ImageView imageKatakanaToHiragana, ImageView imageKatakanaToRomaji,
      ImageView imageRomajiToHiragana, ImageView imageRomajiToKatakana) {
    this.rootView = rootView;
    this.materialToolbarHome = toolbar;
    this.cardViewHomeButtonHiragana = hiragana;
    this.cardViewHomeButtonKatakana = katakana;
    this.cardViewHomeButtomKanji = kanji;
    this.cardViewHomeButtonCourse = course;
    this.cardViewHomeButtonTraining = training;
    this.cardViewHomeButtonDictionary = dictionary;
    this.cardHiraganaToKatakana = cardHiraganaToKatakana;
    this.cardHiraganaToRomaji = cardHiraganaToRomaji;
    this.cardKatakanaToHiragana = cardKatakanaToHiragana;
    this.cardKatakanaToRomaji = cardKatakanaToRomaji;
    this.cardRomajiToHiragana = cardRomajiToHiragana;
    this.cardRomajiToKatakana = cardRomajiToKatakana;
    this.cardStart = cardStart;
    // The chained assignment stores one argument into two final fields, so the pair can never
    // point at different views; the next five layouts and the six images follow the same pattern.
    this.layoutHiraganaToKatakana = this.constraintLayoutTrainingKanaModeButtonHiraganaToKatakana = layoutHiraganaToKatakana;
    this.layoutHiraganaToRomaji = this.constraintLayoutTrainingKanaModeButtonHiraganaToRomaji = layoutHiraganaToRomaji;
    this.layoutKatakanaToHiragana = this.constraintLayoutTrainingKanaModeButtonKatakanaToHiragana = layoutKatakanaToHiragana;
    this.layoutKatakanaToRomaji = this.constraintLayoutTrainingKanaModeButtonKatakanaToRomaji = layoutKatakanaToRomaji;
    this.layoutRomajiToHiragana = this.constraintLayoutTrainingKanaModeButtonRomajiToHiragana = layoutRomajiToHiragana;
    this.layoutRomajiToKatakana = this.constraintLayoutTrainingKanaModeButtonRomajiToKatakana = layoutRomajiToKatakana;
    this.imageHiraganaToKatakana = this.imageViewTrainingKanaModeButtonHiraganaToKatakana = imageHiraganaToKatakana;
    this.imageHiraganaToRomaji = this.imageViewTrainingKanaModeButtonHiraganaToRomaji = imageHiraganaToRomaji;
    this.imageKatakanaToHiragana = this.imageViewTrainingKanaModeButtonKatakanaToHiragana = imageKatakanaToHiragana;
    this.imageKatakanaToRomaji = this.imageViewTrainingKanaModeButtonKatakanaToRomaji = imageKatakanaToRomaji;
    this.imageRomajiToHiragana = this.imageViewTrainingKanaModeButtonRomajiToHiragana = imageRomajiToHiragana;
    this.imageRomajiToKatakana = this.imageViewTrainingKanaModeButtonRomajiToKatakana = imageRomajiToKatakana;
  }

  /**
   * Returns whatever root was passed in: the fragment_home view when built by bind, or the
   * ConstraintLayout given to the public constructor.
   */
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds fragment_home. */
  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first absent view ends the search. For example, with
    // no toolbar, the six cards are never looked up and the message names the toolbar id.
    missingId: {
      id = R.id.materialToolbar_home;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.cardView_home_button_hiragana;
      CardView hiragana = rootView.findViewById(id);
      if (hiragana == null) {
        break missingId;
      }
      id = R.id.cardView_home_button_katakana;
      CardView katakana = rootView.findViewById(id);
      if (katakana == null) {
        break missingId;
      }
      id = R.id.cardView_home_buttom_kanji;
      CardView kanji = rootView.findViewById(id);
      if (kanji == null) {
        break missingId;
      }
      id = R.id.cardView_home_button_course;
      CardView course = rootView.findViewById(id);
      if (course == null) {
        break missingId;
      }
      id = R.id.cardView_home_button_training;
      CardView training = rootView.findViewById(id);
      if (training == null) {
        break missingId;
      }
      id = R.id.cardView_home_button_dictionary;
      CardView dictionary = rootView.findViewById(id);
      if (dictionary == null) {
        break missingId;
      }
      // rootView is stored without a cast, so bind accepts any root type, unlike the single-layout
      // bindings in this package that cast their root.
      return new HomeBinding(rootView, toolbar, hiragana, katakana, kanji, course, training, dictionary);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
