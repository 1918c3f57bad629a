/*
 * Binds five children of a LinearLayout-rooted item: base kana and romaji text views, a divider
 * view, and marked kana and romaji text views. The binding comes from inflate, which inflates the
 * layout and passes the root to bind, or from bind directly on an existing root. bind searches the
 * five ids in that order and builds the binding only when all are present; the first one missing
 * stops the search and is named in a NullPointerException.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/item_writing_board_diacritic.xml, written by hand: this build has no view-binding generator.
 */
public final class ItemWritingBoardDiacriticBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewWritingBoardDiacriticBaseKana;

  @NonNull
  public final TextView textViewWritingBoardDiacriticBaseRomaji;

  /**
   * Held as a plain View, so any view type under this id passes the lookup.
   */
  @NonNull
  public final View viewWritingBoardDiacriticDivider;

  @NonNull
  public final TextView textViewWritingBoardDiacriticMarkedKana;

  @NonNull
  public final TextView textViewWritingBoardDiacriticMarkedRomaji;

  private ItemWritingBoardDiacriticBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewWritingBoardDiacriticBaseKana, @NonNull TextView textViewWritingBoardDiacriticBaseRomaji, @NonNull View viewWritingBoardDiacriticDivider, @NonNull TextView textViewWritingBoardDiacriticMarkedKana, @NonNull TextView textViewWritingBoardDiacriticMarkedRomaji) {
    this.rootView = rootView;
    this.textViewWritingBoardDiacriticBaseKana = textViewWritingBoardDiacriticBaseKana;
    this.textViewWritingBoardDiacriticBaseRomaji = textViewWritingBoardDiacriticBaseRomaji;
    this.viewWritingBoardDiacriticDivider = viewWritingBoardDiacriticDivider;
    this.textViewWritingBoardDiacriticMarkedKana = textViewWritingBoardDiacriticMarkedKana;
    this.textViewWritingBoardDiacriticMarkedRomaji = textViewWritingBoardDiacriticMarkedRomaji;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added by parent.addView
   * rather than by the inflater.
   */
  @NonNull
  public static ItemWritingBoardDiacriticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false uses parent only for layout params; the attach, when requested, follows
    // before bind looks up the children.
    View root = inflater.inflate(R.layout.item_writing_board_diacritic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritingBoardDiacriticBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break reports exactly that view; with the divider
    // missing, both base views were found, the marked views are skipped, and the message names
    // view_writing_board_diacritic_divider.
    missingId: {
      id = R.id.textView_writing_board_diacritic_base_kana;
      TextView textViewWritingBoardDiacriticBaseKana = rootView.findViewById(id);
      if (textViewWritingBoardDiacriticBaseKana == null) {
        break missingId;
      }
      id = R.id.textView_writing_board_diacritic_base_romaji;
      TextView textViewWritingBoardDiacriticBaseRomaji = rootView.findViewById(id);
      if (textViewWritingBoardDiacriticBaseRomaji == null) {
        break missingId;
      }
      id = R.id.view_writing_board_diacritic_divider;
      View viewWritingBoardDiacriticDivider = rootView.findViewById(id);
      if (viewWritingBoardDiacriticDivider == null) {
        break missingId;
      }
      id = R.id.textView_writing_board_diacritic_marked_kana;
      TextView textViewWritingBoardDiacriticMarkedKana = rootView.findViewById(id);
      if (textViewWritingBoardDiacriticMarkedKana == null) {
        break missingId;
      }
      id = R.id.textView_writing_board_diacritic_marked_romaji;
      TextView textViewWritingBoardDiacriticMarkedRomaji = rootView.findViewById(id);
      if (textViewWritingBoardDiacriticMarkedRomaji == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemWritingBoardDiacriticBinding((LinearLayout) rootView, textViewWritingBoardDiacriticBaseKana, textViewWritingBoardDiacriticBaseRomaji, viewWritingBoardDiacriticDivider, textViewWritingBoardDiacriticMarkedKana, textViewWritingBoardDiacriticMarkedRomaji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
