/*
 * Holds the three child views of a card-rooted list cell in final fields so callers reach them
 * without repeated lookups. The static bind method finds each child under the given root, and only
 * if all are found passes them with the root, cast to CardView, to the private constructor.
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
 * View binding of res/layout/item_kanji_list_cell.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemKanjiListCellBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameLayoutKanjiListCellCard;

  @NonNull
  public final ImageView imageViewKanjiListCellCard;

  @NonNull
  public final TextView textViewKanjiListCellKanji;

  private ItemKanjiListCellBinding(@NonNull CardView rootView, @NonNull FrameLayout frameLayoutKanjiListCellCard, @NonNull ImageView imageViewKanjiListCellCard, @NonNull TextView textViewKanjiListCellKanji) {
    this.rootView = rootView;
    this.frameLayoutKanjiListCellCard = frameLayoutKanjiListCellCard;
    this.imageViewKanjiListCellCard = imageViewKanjiListCellCard;
    this.textViewKanjiListCellKanji = textViewKanjiListCellKanji;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKanjiListCellBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched, so the code below names the first missing view in lookup order: frame, then image,
    // then text.
    missingId: {
      id = R.id.frameLayout_kanji_list_cell_card;
      FrameLayout frameLayoutKanjiListCellCard = rootView.findViewById(id);
      if (frameLayoutKanjiListCellCard == null) {
        break missingId;
      }
      id = R.id.imageView_kanji_list_cell_card;
      ImageView imageViewKanjiListCellCard = rootView.findViewById(id);
      if (imageViewKanjiListCellCard == null) {
        break missingId;
      }
      id = R.id.textView_kanji_list_cell_kanji;
      TextView textViewKanjiListCellKanji = rootView.findViewById(id);
      if (textViewKanjiListCellKanji == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root passed in is not a CardView.
      return new ItemKanjiListCellBinding((CardView) rootView, frameLayoutKanjiListCellCard, imageViewKanjiListCellCard, textViewKanjiListCellKanji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
