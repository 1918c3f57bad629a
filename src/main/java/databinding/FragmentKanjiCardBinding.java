/*
 * Gives a kanji-card screen typed access to its LinearLayout root and seventeen child views. These
 * are a collapsing toolbar with its image and toolbar; a basic card with kanji and translation
 * texts; pronunciation, explanation, note and vocabulary cards, two of them with recycler views;
 * and two return cards, one with an image. inflate builds the tree from fragment_kanji_card and
 * passes it to bind. bind looks up every child by id in one fixed order and either returns a
 * binding holding them all or throws, naming the first id it could not find. All fields are final
 * and assigned once in the private constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_kanji_card.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentKanjiCardBinding {
  /**
   * Private and reachable only through getRoot; it is the very view object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutFenleTia;

  @NonNull
  public final ImageView imageViewFenleTia;

  @NonNull
  public final MaterialToolbar materialToolbarFenleTia;

  @NonNull
  public final CardView cardViewFenleTiaBasic;

  @NonNull
  public final TextView textViewFenleTiaKanji;

  @NonNull
  public final TextView textViewFenleTiaTranslation;

  @NonNull
  public final CardView cardViewFenleTiaPronunciation;

  /**
   * This class sets no adapter on either recycler view; whoever holds the binding attaches one
   * before rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerViewFenleTiaPronunciation;

  @NonNull
  public final CardView cardViewFenleTiaExplanation;

  @NonNull
  public final TextView textViewFenleTiaExplanation;

  @NonNull
  public final CardView cardViewFenleTiaNote;

  @NonNull
  public final TextView textViewFenleTiaNote;

  @NonNull
  public final CardView cardViewFenleTiaVocabulary;

  @NonNull
  public final RecyclerView recyclerViewFenleTiaVocabulary;

  @NonNull
  public final CardView cardViewFenleTiaReturnList;

  @NonNull
  public final CardView cardViewFenleTiaReturnDictionary;

  @NonNull
  public final ImageView imageViewFenleTiaReturnDictionary;

  /**
   * Private, so a binding comes only from bind, which has already checked every argument for null.
   */
  private FragmentKanjiCardBinding(@NonNull LinearLayout rootView, @NonNull CollapsingToolbarLayout collapsingToolbarLayoutFenleTia, @NonNull ImageView imageViewFenleTia, @NonNull MaterialToolbar materialToolbarFenleTia, @NonNull CardView cardViewFenleTiaBasic, @NonNull TextView textViewFenleTiaKanji, @NonNull TextView textViewFenleTiaTranslation, @NonNull CardView cardViewFenleTiaPronunciation, @NonNull RecyclerView recyclerViewFenleTiaPronunciation, @NonNull CardView cardViewFenleTiaExplanation, @NonNull TextView textViewFenleTiaExplanation, @NonNull CardView cardViewFenleTiaNote, @NonNull TextView textViewFenleTiaNote, @NonNull CardView cardViewFenleTiaVocabulary, @NonNull RecyclerView recyclerViewFenleTiaVocabulary, @NonNull CardView cardViewFenleTiaReturnList, @NonNull CardView cardViewFenleTiaReturnDictionary, @NonNull ImageView imageViewFenleTiaReturnDictionary) {
    this.rootView = rootView;
    this.collapsingToolbarLayoutFenleTia = collapsingToolbarLayoutFenleTia;
    this.imageViewFenleTia = imageViewFenleTia;
    this.materialToolbarFenleTia = materialToolbarFenleTia;
    this.cardViewFenleTiaBasic = cardViewFenleTiaBasic;
    this.textViewFenleTiaKanji = textViewFenleTiaKanji;
    this.textViewFenleTiaTranslation = textViewFenleTiaTranslation;
    this.cardViewFenleTiaPronunciation = cardViewFenleTiaPronunciation;
    this.recyclerViewFenleTiaPronunciation = recyclerViewFenleTiaPronunciation;
    this.cardViewFenleTiaExplanation = cardViewFenleTiaExplanation;
    this.textViewFenleTiaExplanation = textViewFenleTiaExplanation;
    this.cardViewFenleTiaNote = cardViewFenleTiaNote;
    this.textViewFenleTiaNote = textViewFenleTiaNote;
    this.cardViewFenleTiaVocabulary = cardViewFenleTiaVocabulary;
    this.recyclerViewFenleTiaVocabulary = recyclerViewFenleTiaVocabulary;
    this.cardViewFenleTiaReturnList = cardViewFenleTiaReturnList;
    this.cardViewFenleTiaReturnDictionary = cardViewFenleTiaReturnDictionary;
    this.imageViewFenleTiaReturnDictionary = imageViewFenleTiaReturnDictionary;
  }

  /**
   * Returns the root typed as LinearLayout, the same object that was passed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentKanjiCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still yields layout
    // params for the root. Attaching therefore happens on the next line, so bind always sees the
    // layout's own root and not parent.
    View root = inflater.inflate(R.layout.fragment_kanji_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all seventeen ids, including one the
   * caller inflated without this class.
   */
  @NonNull
  public static FragmentKanjiCardBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at a break it still holds the id that failed.
    // Example: if the note card is found but textView_fenle_tia_note is not, id equals
    // R.id.textView_fenle_tia_note when control leaves the block.
    int id;
    // In this labeled block, each failed lookup breaks to the error path below. Only a full run
    // reaches the return inside it, so the code after the block runs just when a view is absent.
    missingId: {
      id = R.id.collapsingToolbarLayout_fenle_tia;
      // findViewById searches rootView and its descendants and returns the first match. If an id
      // appears twice in the layout, the field binds to whichever copy that search meets first.
      CollapsingToolbarLayout collapsingToolbarLayoutFenleTia = rootView.findViewById(id);
      if (collapsingToolbarLayoutFenleTia == null) {
        break missingId;
      }
      id = R.id.imageView_fenle_tia;
      ImageView imageViewFenleTia = rootView.findViewById(id);
      if (imageViewFenleTia == null) {
        break missingId;
      }
      id = R.id.materialToolbar_fenle_tia;
      MaterialToolbar materialToolbarFenleTia = rootView.findViewById(id);
      if (materialToolbarFenleTia == null) {
        break missingId;
      }
      id = R.id.cardView_fenle_tia_basic;
      CardView cardViewFenleTiaBasic = rootView.findViewById(id);
      if (cardViewFenleTiaBasic == null) {
        break missingId;
      }
      id = R.id.textView_fenle_tia_kanji;
      TextView textViewFenleTiaKanji = rootView.findViewById(id);
      if (textViewFenleTiaKanji == null) {
        break missingId;
      }
      id = R.id.textView_fenle_tia_translation;
      TextView textViewFenleTiaTranslation = rootView.findViewById(id);
      if (textViewFenleTiaTranslation == null) {
        break missingId;
      }
      id = R.id.cardView_fenle_tia_pronunciation;
      CardView cardViewFenleTiaPronunciation = rootView.findViewById(id);
      if (cardViewFenleTiaPronunciation == null) {
        break missingId;
      }
      id = R.id.recyclerView_fenle_tia_pronunciation;
      RecyclerView recyclerViewFenleTiaPronunciation = rootView.findViewById(id);
      if (recyclerViewFenleTiaPronunciation == null) {
        break missingId;
      }
      id = R.id.cardView_fenle_tia_explanation;
      CardView cardViewFenleTiaExplanation = rootView.findViewById(id);
      if (cardViewFenleTiaExplanation == null) {
        break missingId;
      }
      id = R.id.textView_fenle_tia_explanation;
      TextView textViewFenleTiaExplanation = rootView.findViewById(id);
      if (textViewFenleTiaExplanation == null) {
        break missingId;
      }
      id = R.id.cardView_fenle_tia_note;
      CardView cardViewFenleTiaNote = rootView.findViewById(id);
      if (cardViewFenleTiaNote == null) {
        break missingId;
      }
      id = R.id.textView_fenle_tia_note;
      TextView textViewFenleTiaNote = rootView.findViewById(id);
      if (textViewFenleTiaNote == null) {
        break missingId;
      }
      id = R.id.cardView_fenle_tia_vocabulary;
      CardView cardViewFenleTiaVocabulary = rootView.findViewById(id);
      if (cardViewFenleTiaVocabulary == null) {
        break missingId;
      }
      id = R.id.recyclerView_fenle_tia_vocabulary;
      RecyclerView recyclerViewFenleTiaVocabulary = rootView.findViewById(id);
      if (recyclerViewFenleTiaVocabulary == null) {
        break missingId;
      }
      id = R.id.cardView_fenle_tia_return_list;
      CardView cardViewFenleTiaReturnList = rootView.findViewById(id);
      if (cardViewFenleTiaReturnList == null) {
        break missingId;
      }
      id = R.id.cardView_fenle_tia_return_dictionary;
      CardView cardViewFenleTiaReturnDictionary = rootView.findViewById(id);
      if (cardViewFenleTiaReturnDictionary == null) {
        break missingId;
      }
      id = R.id.imageView_fenle_tia_return_dictionary;
      ImageView imageViewFenleTiaReturnDictionary = rootView.findViewById(id);
      if (imageViewFenleTiaReturnDictionary == null) {
        break missingId;
      }
      // The cast trusts the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentKanjiCardBinding((LinearLayout) rootView, collapsingToolbarLayoutFenleTia, imageViewFenleTia, materialToolbarFenleTia, cardViewFenleTiaBasic, textViewFenleTiaKanji, textViewFenleTiaTranslation, cardViewFenleTiaPronunciation, recyclerViewFenleTiaPronunciation, cardViewFenleTiaExplanation, textViewFenleTiaExplanation, cardViewFenleTiaNote, textViewFenleTiaNote, cardViewFenleTiaVocabulary, recyclerViewFenleTiaVocabulary, cardViewFenleTiaReturnList, cardViewFenleTiaReturnDictionary, imageViewFenleTiaReturnDictionary);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so a layout lacking a view fails at inflate or bind time, never
    // later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
