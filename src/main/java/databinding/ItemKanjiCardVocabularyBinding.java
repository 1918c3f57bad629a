/*
 * Binds one vocabulary row of a kanji card: a LinearLayout root with four text views for kanji,
 * kana, romaji and translation. inflate builds the tree detached, optionally adds it to the
 * parent, and passes the new root to bind. bind resolves the four views in order and either
 * returns a binding or throws a NullPointerException naming the first id it could not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_kanji_card_vocabulary.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemKanjiCardVocabularyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewFenleTiaVocabularyKanji;

  @NonNull
  public final TextView textViewFenleTiaVocabularyKana;

  @NonNull
  public final TextView textViewFenleTiaVocabularyRomaji;

  @NonNull
  public final TextView textViewFenleTiaVocabularyTranslation;

  private ItemKanjiCardVocabularyBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewFenleTiaVocabularyKanji, @NonNull TextView textViewFenleTiaVocabularyKana, @NonNull TextView textViewFenleTiaVocabularyRomaji, @NonNull TextView textViewFenleTiaVocabularyTranslation) {
    this.rootView = rootView;
    this.textViewFenleTiaVocabularyKanji = textViewFenleTiaVocabularyKanji;
    this.textViewFenleTiaVocabularyKana = textViewFenleTiaVocabularyKana;
    this.textViewFenleTiaVocabularyRomaji = textViewFenleTiaVocabularyRomaji;
    this.textViewFenleTiaVocabularyTranslation = textViewFenleTiaVocabularyTranslation;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKanjiCardVocabularyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the row itself, while a non-null parent is still used to
    // build the row's layout params; attachment, if asked for, happens through addView below.
    View root = inflater.inflate(R.layout.item_kanji_card_vocabulary, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKanjiCardVocabularyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before testing, so the break exits with id set to the absent
    // view. If only the romaji view is missing, the kanji and kana checks pass and the message
    // names the romaji id.
    missingId: {
      id = R.id.textView_fenle_tia_vocabulary_kanji;
      TextView textViewFenleTiaVocabularyKanji = rootView.findViewById(id);
      if (textViewFenleTiaVocabularyKanji == null) {
        break missingId;
      }
      id = R.id.textView_fenle_tia_vocabulary_kana;
      TextView textViewFenleTiaVocabularyKana = rootView.findViewById(id);
      if (textViewFenleTiaVocabularyKana == null) {
        break missingId;
      }
      id = R.id.textView_fenle_tia_vocabulary_romaji;
      TextView textViewFenleTiaVocabularyRomaji = rootView.findViewById(id);
      if (textViewFenleTiaVocabularyRomaji == null) {
        break missingId;
      }
      id = R.id.textView_fenle_tia_vocabulary_translation;
      TextView textViewFenleTiaVocabularyTranslation = rootView.findViewById(id);
      if (textViewFenleTiaVocabularyTranslation == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout, or this cast throws a ClassCastException instead
      // of the missing-id error.
      return new ItemKanjiCardVocabularyBinding((LinearLayout) rootView, textViewFenleTiaVocabularyKanji, textViewFenleTiaVocabularyKana, textViewFenleTiaVocabularyRomaji, textViewFenleTiaVocabularyTranslation);
    }
    // getResourceName converts the numeric id into its resource name so the message is readable;
    // an id unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
