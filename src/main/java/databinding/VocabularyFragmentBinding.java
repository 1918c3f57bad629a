/*
 * Wraps the vocabulary page layout: inflate builds the layout and passes its root to bind, which
 * looks up seventeen required views in a fixed order and hands them, with the root, to the private
 * constructor. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException carrying that view's resource name. A layout must therefore hold every one
 * of these ids for any binding to exist. Callers then read the public final fields and getRoot().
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
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_vocabulary.xml, written by hand: this build has no view-binding generator.
 */
public final class VocabularyFragmentBinding {
  /**
   * The layout's root, kept private and reached only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id like every other field; bind sets no title, menu or listener on it.
   */
  @NonNull
  public final MaterialToolbar materialToolbarVocabulary;

  /**
   * The CardView fields are the containers themselves, separate from the text and image views that
   * have their own fields, so both levels can be reached.
   */
  @NonNull
  public final CardView cardViewVocabulary;

  @NonNull
  public final TextView textViewVocabularyKanji;

  @NonNull
  public final TextView textViewVocabularyKana;

  @NonNull
  public final TextView textViewVocabularyRomaji;

  @NonNull
  public final CardView cardViewVocabularyReading;

  @NonNull
  public final ImageView imageViewVocabularySoundIndicator;

  @NonNull
  public final CardView cardViewVocabularySense;

  @NonNull
  public final TextView textViewVocabularyTranslation;

  @NonNull
  public final CardView cardViewVocabularySample;

  @NonNull
  public final ImageView imageViewVocabularySoundSampleIndicator;

  /**
   * bind only finds the two RecyclerViews; it sets no adapter or layout manager, so the caller
   * must before they show anything.
   */
  @NonNull
  public final RecyclerView recyclerViewVocabularySample;

  @NonNull
  public final CardView cardViewVocabularyDecomposition;

  @NonNull
  public final RecyclerView recyclerViewVocabularyDecomposition;

  @NonNull
  public final CardView cardViewVocabularyReturnKanjiList;

  @NonNull
  public final CardView cardViewVocabularyReturnDictionary;

  @NonNull
  public final ImageView imageViewVocabularyReturnDictionary;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; arguments follow the field order.
   */
  private VocabularyFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbarVocabulary, @NonNull CardView cardViewVocabulary, @NonNull TextView textViewVocabularyKanji, @NonNull TextView textViewVocabularyKana, @NonNull TextView textViewVocabularyRomaji, @NonNull CardView cardViewVocabularyReading, @NonNull ImageView imageViewVocabularySoundIndicator, @NonNull CardView cardViewVocabularySense, @NonNull TextView textViewVocabularyTranslation, @NonNull CardView cardViewVocabularySample, @NonNull ImageView imageViewVocabularySoundSampleIndicator, @NonNull RecyclerView recyclerViewVocabularySample, @NonNull CardView cardViewVocabularyDecomposition, @NonNull RecyclerView recyclerViewVocabularyDecomposition, @NonNull CardView cardViewVocabularyReturnKanjiList, @NonNull CardView cardViewVocabularyReturnDictionary, @NonNull ImageView imageViewVocabularyReturnDictionary) {
    this.rootView = rootView;
    this.materialToolbarVocabulary = materialToolbarVocabulary;
    this.cardViewVocabulary = cardViewVocabulary;
    this.textViewVocabularyKanji = textViewVocabularyKanji;
    this.textViewVocabularyKana = textViewVocabularyKana;
    this.textViewVocabularyRomaji = textViewVocabularyRomaji;
    this.cardViewVocabularyReading = cardViewVocabularyReading;
    this.imageViewVocabularySoundIndicator = imageViewVocabularySoundIndicator;
    this.cardViewVocabularySense = cardViewVocabularySense;
    this.textViewVocabularyTranslation = textViewVocabularyTranslation;
    this.cardViewVocabularySample = cardViewVocabularySample;
    this.imageViewVocabularySoundSampleIndicator = imageViewVocabularySoundSampleIndicator;
    this.recyclerViewVocabularySample = recyclerViewVocabularySample;
    this.cardViewVocabularyDecomposition = cardViewVocabularyDecomposition;
    this.recyclerViewVocabularyDecomposition = recyclerViewVocabularyDecomposition;
    this.cardViewVocabularyReturnKanjiList = cardViewVocabularyReturnKanjiList;
    this.cardViewVocabularyReturnDictionary = cardViewVocabularyReturnDictionary;
    this.imageViewVocabularyReturnDictionary = imageViewVocabularyReturnDictionary;
  }

  /**
   * Returns the same root view that bind received.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabularyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only lends layout parameters and the call returns the
    // layout's root, not parent. That keeps the view handed to bind the same whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.fragment_vocabulary, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabularyFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw below can read whichever id was looked up
    // last.
    int id;
    // Each break leaves this block past the return. The lookups run in field order, so when
    // several ids are absent only the first one is reported.
    missingId: {
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // inside the layout.
      id = R.id.materialToolbar_vocabulary;
      MaterialToolbar materialToolbarVocabulary = rootView.findViewById(id);
      if (materialToolbarVocabulary == null) {
        break missingId;
      }
      id = R.id.cardView_vocabulary;
      CardView cardViewVocabulary = rootView.findViewById(id);
      if (cardViewVocabulary == null) {
        break missingId;
      }
      id = R.id.textView_vocabulary_kanji;
      TextView textViewVocabularyKanji = rootView.findViewById(id);
      if (textViewVocabularyKanji == null) {
        break missingId;
      }
      id = R.id.textView_vocabulary_kana;
      TextView textViewVocabularyKana = rootView.findViewById(id);
      if (textViewVocabularyKana == null) {
        break missingId;
      }
      id = R.id.textView_vocabulary_romaji;
      TextView textViewVocabularyRomaji = rootView.findViewById(id);
      if (textViewVocabularyRomaji == null) {
        break missingId;
      }
      id = R.id.cardView_vocabulary_reading;
      CardView cardViewVocabularyReading = rootView.findViewById(id);
      if (cardViewVocabularyReading == null) {
        break missingId;
      }
      id = R.id.imageView_vocabulary_sound_indicator;
      ImageView imageViewVocabularySoundIndicator = rootView.findViewById(id);
      if (imageViewVocabularySoundIndicator == null) {
        break missingId;
      }
      id = R.id.cardView_vocabulary_sense;
      CardView cardViewVocabularySense = rootView.findViewById(id);
      if (cardViewVocabularySense == null) {
        break missingId;
      }
      id = R.id.textView_vocabulary_translation;
      TextView textViewVocabularyTranslation = rootView.findViewById(id);
      if (textViewVocabularyTranslation == null) {
        break missingId;
      }
      id = R.id.cardView_vocabulary_sample;
      CardView cardViewVocabularySample = rootView.findViewById(id);
      if (cardViewVocabularySample == null) {
        break missingId;
      }
      id = R.id.imageView_vocabulary_sound_sample_indicator;
      ImageView imageViewVocabularySoundSampleIndicator = rootView.findViewById(id);
      if (imageViewVocabularySoundSampleIndicator == null) {
        break missingId;
      }
      id = R.id.recyclerView_vocabulary_sample;
      RecyclerView recyclerViewVocabularySample = rootView.findViewById(id);
      if (recyclerViewVocabularySample == null) {
        break missingId;
      }
      id = R.id.cardView_vocabulary_decomposition;
      CardView cardViewVocabularyDecomposition = rootView.findViewById(id);
      if (cardViewVocabularyDecomposition == null) {
        break missingId;
      }
      id = R.id.recyclerView_vocabulary_decomposition;
      RecyclerView recyclerViewVocabularyDecomposition = rootView.findViewById(id);
      if (recyclerViewVocabularyDecomposition == null) {
        break missingId;
      }
      id = R.id.cardView_vocabulary_return_kanji_list;
      CardView cardViewVocabularyReturnKanjiList = rootView.findViewById(id);
      if (cardViewVocabularyReturnKanjiList == null) {
        break missingId;
      }
      id = R.id.cardView_vocabulary_return_dictionary;
      CardView cardViewVocabularyReturnDictionary = rootView.findViewById(id);
      if (cardViewVocabularyReturnDictionary == null) {
        break missingId;
      }
      id = R.id.imageView_vocabulary_return_dictionary;
      ImageView imageViewVocabularyReturnDictionary = rootView.findViewById(id);
      if (imageViewVocabularyReturnDictionary == null) {
        break missingId;
      }
      // The root is cast only after all lookups pass. A root other than a LinearLayout throws
      // ClassCastException here instead of the missing-id exception.
      return new VocabularyFragmentBinding((LinearLayout) rootView, materialToolbarVocabulary, cardViewVocabulary, textViewVocabularyKanji, textViewVocabularyKana, textViewVocabularyRomaji, cardViewVocabularyReading, imageViewVocabularySoundIndicator, cardViewVocabularySense, textViewVocabularyTranslation, cardViewVocabularySample, imageViewVocabularySoundSampleIndicator, recyclerViewVocabularySample, cardViewVocabularyDecomposition, recyclerViewVocabularyDecomposition, cardViewVocabularyReturnKanjiList, cardViewVocabularyReturnDictionary, imageViewVocabularyReturnDictionary);
    }
    // getResourceName gives the full package:type/entry name, so the message shows exactly which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
