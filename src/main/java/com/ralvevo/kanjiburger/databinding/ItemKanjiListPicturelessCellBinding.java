/*
 * Binds the one text view of a card-rooted cell: bind looks it up under the given root and, when
 * found, passes it with the root cast to CardView to the private constructor; otherwise it throws
 * a NullPointerException naming the missing id.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_kanji_list_pictureless_cell.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemKanjiListPicturelessCellBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewKanjiListPricturelessCellKanji;

  private ItemKanjiListPicturelessCellBinding(@NonNull CardView rootView, @NonNull TextView textViewKanjiListPricturelessCellKanji) {
    this.rootView = rootView;
    this.textViewKanjiListPricturelessCellKanji = textViewKanjiListPricturelessCellKanji;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKanjiListPicturelessCellBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only leave id holding the text view's id, so the message
    // always names that view.
    missingId: {
      id = R.id.textView_kanji_list_prictureless_cell_kanji;
      TextView textViewKanjiListPricturelessCellKanji = rootView.findViewById(id);
      if (textViewKanjiListPricturelessCellKanji == null) {
        break missingId;
      }
      return new ItemKanjiListPicturelessCellBinding((CardView) rootView, textViewKanjiListPricturelessCellKanji);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
