/*
 * Binds the four children of a card-rooted list row, a frame layout, an image view and two text
 * views, into public final fields. bind finds them under the given root in that order and hands
 * them with the root to the private constructor, so every instance it returns has all four set. A
 * missing child ends the search at once and is reported by resource name in a
 * NullPointerException.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_kanji_list_row.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemKanjiListRowBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameLayoutKanjiListRowCard;

  @NonNull
  public final ImageView imageViewKanjiListRowCard;

  @NonNull
  public final TextView textViewKanjiListRowKanji;

  @NonNull
  public final TextView textViewKanjiListRowTranslation;

  private ItemKanjiListRowBinding(@NonNull CardView rootView, @NonNull FrameLayout frameLayoutKanjiListRowCard, @NonNull ImageView imageViewKanjiListRowCard, @NonNull TextView textViewKanjiListRowKanji, @NonNull TextView textViewKanjiListRowTranslation) {
    this.rootView = rootView;
    this.frameLayoutKanjiListRowCard = frameLayoutKanjiListRowCard;
    this.imageViewKanjiListRowCard = imageViewKanjiListRowCard;
    this.textViewKanjiListRowKanji = textViewKanjiListRowKanji;
    this.textViewKanjiListRowTranslation = textViewKanjiListRowTranslation;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKanjiListRowBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so after a break it names the failed one: with the
    // image view missing, the message ends with the name of imageView_kanji_list_row_card and the
    // two text views are never searched.
    missingId: {
      id = R.id.frameLayout_kanji_list_row_card;
      FrameLayout frameLayoutKanjiListRowCard = rootView.findViewById(id);
      if (frameLayoutKanjiListRowCard == null) {
        break missingId;
      }
      id = R.id.imageView_kanji_list_row_card;
      ImageView imageViewKanjiListRowCard = rootView.findViewById(id);
      if (imageViewKanjiListRowCard == null) {
        break missingId;
      }
      id = R.id.textView_kanji_list_row_kanji;
      TextView textViewKanjiListRowKanji = rootView.findViewById(id);
      if (textViewKanjiListRowKanji == null) {
        break missingId;
      }
      id = R.id.textView_kanji_list_row_translation;
      TextView textViewKanjiListRowTranslation = rootView.findViewById(id);
      if (textViewKanjiListRowTranslation == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a CardView.
      return new ItemKanjiListRowBinding((CardView) rootView, frameLayoutKanjiListRowCard, imageViewKanjiListRowCard, textViewKanjiListRowKanji, textViewKanjiListRowTranslation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
