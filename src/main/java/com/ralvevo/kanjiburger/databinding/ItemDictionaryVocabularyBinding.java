/*
 * Binds a dictionary vocabulary list item: a CardView root with three text views, for the kanji,
 * the kana and the translation. bind looks them up by id in that order and returns a binding only
 * when all three are found. Otherwise it throws, naming the first absent view. There is no inflate
 * method, so callers inflate the item themselves and pass its root to bind.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_dictionary_vocabulary.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemDictionaryVocabularyBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewDictionaryVocabularyKanji;

  @NonNull
  public final TextView textViewDictionaryVocabularyKana;

  @NonNull
  public final TextView textViewDictionaryVocabularyTranslation;

  private ItemDictionaryVocabularyBinding(@NonNull CardView rootView, @NonNull TextView textViewDictionaryVocabularyKanji, @NonNull TextView textViewDictionaryVocabularyKana, @NonNull TextView textViewDictionaryVocabularyTranslation) {
    this.rootView = rootView;
    this.textViewDictionaryVocabularyKanji = textViewDictionaryVocabularyKanji;
    this.textViewDictionaryVocabularyKana = textViewDictionaryVocabularyKana;
    this.textViewDictionaryVocabularyTranslation = textViewDictionaryVocabularyTranslation;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Takes the inflated item root. findViewById searches that view and its descendants for each id.
   */
  @NonNull
  public static ItemDictionaryVocabularyBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the lookup that returned null.
    int id;
    missingId: {
      // Order matters for reporting. If both the kana and the translation views are absent, the
      // kanji lookup succeeds, the search stops at the kana view, and only its id is named.
      id = R.id.textView_dictionary_vocabulary_kanji;
      TextView textViewDictionaryVocabularyKanji = rootView.findViewById(id);
      if (textViewDictionaryVocabularyKanji == null) {
        break missingId;
      }
      id = R.id.textView_dictionary_vocabulary_kana;
      TextView textViewDictionaryVocabularyKana = rootView.findViewById(id);
      if (textViewDictionaryVocabularyKana == null) {
        break missingId;
      }
      id = R.id.textView_dictionary_vocabulary_translation;
      TextView textViewDictionaryVocabularyTranslation = rootView.findViewById(id);
      if (textViewDictionaryVocabularyTranslation == null) {
        break missingId;
      }
      // The root must be a CardView, or this cast throws ClassCastException even though all three
      // views were found.
      return new ItemDictionaryVocabularyBinding((CardView) rootView, textViewDictionaryVocabularyKanji, textViewDictionaryVocabularyKana, textViewDictionaryVocabularyTranslation);
    }
    // Reached only through a break. It turns the failing id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
