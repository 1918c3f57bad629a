/*
 * Binds three text views of a LinearLayout-rooted sample item, for Japanese text, romaji and
 * translation. bind finds them under the given root in that order and returns a binding only when
 * all three exist, with the root cast to LinearLayout; a missing view ends the search with a
 * NullPointerException that names it.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_vocabulary_sample.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemVocabularySampleBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewVocabularySampleJapanese;

  @NonNull
  public final TextView textViewVocabularySampleRomaji;

  @NonNull
  public final TextView textViewVocabularySampleTranslation;

  private ItemVocabularySampleBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewVocabularySampleJapanese, @NonNull TextView textViewVocabularySampleRomaji, @NonNull TextView textViewVocabularySampleTranslation) {
    this.rootView = rootView;
    this.textViewVocabularySampleJapanese = textViewVocabularySampleJapanese;
    this.textViewVocabularySampleRomaji = textViewVocabularySampleRomaji;
    this.textViewVocabularySampleTranslation = textViewVocabularySampleTranslation;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVocabularySampleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failed one: with the romaji view
    // missing, the translation view is never searched and the message names
    // textView_vocabulary_sample_romaji.
    missingId: {
      id = R.id.textView_vocabulary_sample_japanese;
      TextView textViewVocabularySampleJapanese = rootView.findViewById(id);
      if (textViewVocabularySampleJapanese == null) {
        break missingId;
      }
      id = R.id.textView_vocabulary_sample_romaji;
      TextView textViewVocabularySampleRomaji = rootView.findViewById(id);
      if (textViewVocabularySampleRomaji == null) {
        break missingId;
      }
      id = R.id.textView_vocabulary_sample_translation;
      TextView textViewVocabularySampleTranslation = rootView.findViewById(id);
      if (textViewVocabularySampleTranslation == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemVocabularySampleBinding((LinearLayout) rootView, textViewVocabularySampleJapanese, textViewVocabularySampleRomaji, textViewVocabularySampleTranslation);
    }
    // getResourceName gives the full resource name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
