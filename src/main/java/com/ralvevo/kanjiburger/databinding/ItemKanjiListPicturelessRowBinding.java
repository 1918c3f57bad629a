/*
 * Binds the frame layout and two text views of a card-rooted row so callers can fill and style
 * them through final fields. bind looks each child up under the given root in declaration order
 * and builds the instance only when all three are found, with the root cast to CardView. The first
 * missing child stops the lookups and becomes a NullPointerException whose message carries that
 * child's resource name.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_kanji_list_pictureless_row.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemKanjiListPicturelessRowBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameLayoutKanjiListPricturelessRowCard;

  @NonNull
  public final TextView textViewKanjiListPricturelessRowKanji;

  @NonNull
  public final TextView textViewKanjiListPricturelessRowTranslation;

  private ItemKanjiListPicturelessRowBinding(@NonNull CardView rootView, @NonNull FrameLayout frameLayoutKanjiListPricturelessRowCard, @NonNull TextView textViewKanjiListPricturelessRowKanji, @NonNull TextView textViewKanjiListPricturelessRowTranslation) {
    this.rootView = rootView;
    this.frameLayoutKanjiListPricturelessRowCard = frameLayoutKanjiListPricturelessRowCard;
    this.textViewKanjiListPricturelessRowKanji = textViewKanjiListPricturelessRowKanji;
    this.textViewKanjiListPricturelessRowTranslation = textViewKanjiListPricturelessRowTranslation;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKanjiListPicturelessRowBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup; for example, if both text views are absent, the
    // break happens at the kanji text view, so only textView_kanji_list_prictureless_row_kanji is
    // reported.
    missingId: {
      id = R.id.frameLayout_kanji_list_prictureless_row_card;
      FrameLayout frameLayoutKanjiListPricturelessRowCard = rootView.findViewById(id);
      if (frameLayoutKanjiListPricturelessRowCard == null) {
        break missingId;
      }
      id = R.id.textView_kanji_list_prictureless_row_kanji;
      TextView textViewKanjiListPricturelessRowKanji = rootView.findViewById(id);
      if (textViewKanjiListPricturelessRowKanji == null) {
        break missingId;
      }
      id = R.id.textView_kanji_list_prictureless_row_translation;
      TextView textViewKanjiListPricturelessRowTranslation = rootView.findViewById(id);
      if (textViewKanjiListPricturelessRowTranslation == null) {
        break missingId;
      }
      // The CardView cast throws ClassCastException if the root is any other view type.
      return new ItemKanjiListPicturelessRowBinding((CardView) rootView, frameLayoutKanjiListPricturelessRowCard, textViewKanjiListPricturelessRowKanji, textViewKanjiListPricturelessRowTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
