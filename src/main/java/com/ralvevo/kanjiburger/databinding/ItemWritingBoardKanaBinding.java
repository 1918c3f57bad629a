/*
 * Holds typed references to a kana card's CardView root and its two text views, so callers read
 * fields instead of searching the view tree. inflate builds the tree from item_writing_board_kana
 * and hands its root to bind. bind looks up both children by id and either returns a complete
 * binding or throws, naming the first id it did not find.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_writing_board_kana.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemWritingBoardKanaBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewWritingBoardKana;

  @NonNull
  public final TextView textViewWritingBoardKanaRomaji;

  private ItemWritingBoardKanaBinding(@NonNull CardView rootView, @NonNull TextView textViewWritingBoardKana, @NonNull TextView textViewWritingBoardKanaRomaji) {
    this.rootView = rootView;
    this.textViewWritingBoardKana = textViewWritingBoardKana;
    this.textViewWritingBoardKanaRomaji = textViewWritingBoardKanaRomaji;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWritingBoardKanaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false still lets parent supply layout params and returns the layout's own
    // root for bind. Because the add below is separate, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_writing_board_kana, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritingBoardKanaBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it naming the missing view for the
    // message below.
    missingId: {
      id = R.id.textView_writing_board_kana;
      TextView textViewWritingBoardKana = rootView.findViewById(id);
      if (textViewWritingBoardKana == null) {
        break missingId;
      }
      id = R.id.textView_writing_board_kana_romaji;
      TextView textViewWritingBoardKanaRomaji = rootView.findViewById(id);
      if (textViewWritingBoardKanaRomaji == null) {
        break missingId;
      }
      return new ItemWritingBoardKanaBinding((CardView) rootView, textViewWritingBoardKana, textViewWritingBoardKanaRomaji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
