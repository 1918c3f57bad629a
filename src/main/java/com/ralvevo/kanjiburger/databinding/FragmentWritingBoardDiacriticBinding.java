/*
 * Binds the diacritic writing-board layout, whose root is a NestedScrollView. Under it sit two
 * text views and five RecyclerViews. bind looks up all seven by id in a fixed order and builds the
 * binding only when every one is present. Otherwise it throws with the name of the first one not
 * found. There is no inflate method, so the caller inflates the layout and supplies the root.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_writing_board_diacritic.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentWritingBoardDiacriticBinding {
  /**
   * NestedScrollView rather than LinearLayout, so getRoot hands back the scroll container itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView textViewWritingBoardDiacriticDefinitionDakuten;

  @NonNull
  public final RecyclerView recyclerViewWritingBoardDiacriticKg;

  @NonNull
  public final RecyclerView recyclerViewWritingBoardDiacriticSz;

  @NonNull
  public final RecyclerView recyclerViewWritingBoardDiacriticTd;

  @NonNull
  public final RecyclerView recyclerViewWritingBoardDiacriticHb;

  @NonNull
  public final TextView textViewWritingBoardDiacriticDefinitionHandakuten;

  @NonNull
  public final RecyclerView recyclerViewWritingBoardDiacriticHp;

  /**
   * Takes its seven views in the same order bind looks them up. When adding a view, the parameter,
   * the field and the lookup all need to be kept in step.
   */
  private FragmentWritingBoardDiacriticBinding(@NonNull NestedScrollView rootView, @NonNull TextView textViewWritingBoardDiacriticDefinitionDakuten, @NonNull RecyclerView recyclerViewWritingBoardDiacriticKg, @NonNull RecyclerView recyclerViewWritingBoardDiacriticSz, @NonNull RecyclerView recyclerViewWritingBoardDiacriticTd, @NonNull RecyclerView recyclerViewWritingBoardDiacriticHb, @NonNull TextView textViewWritingBoardDiacriticDefinitionHandakuten, @NonNull RecyclerView recyclerViewWritingBoardDiacriticHp) {
    this.rootView = rootView;
    this.textViewWritingBoardDiacriticDefinitionDakuten = textViewWritingBoardDiacriticDefinitionDakuten;
    this.recyclerViewWritingBoardDiacriticKg = recyclerViewWritingBoardDiacriticKg;
    this.recyclerViewWritingBoardDiacriticSz = recyclerViewWritingBoardDiacriticSz;
    this.recyclerViewWritingBoardDiacriticTd = recyclerViewWritingBoardDiacriticTd;
    this.recyclerViewWritingBoardDiacriticHb = recyclerViewWritingBoardDiacriticHb;
    this.textViewWritingBoardDiacriticDefinitionHandakuten = textViewWritingBoardDiacriticDefinitionHandakuten;
    this.recyclerViewWritingBoardDiacriticHp = recyclerViewWritingBoardDiacriticHp;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingBoardDiacriticBinding bind(@NonNull View rootView) {
    // Left in place after the block so the exception below can name the lookup that returned null.
    int id;
    missingId: {
      // Seven lookups run in sequence, and any null stops the rest. For example, if only the td
      // list is absent, the dakuten text and the kg and sz lists are found, id becomes
      // R.id.recyclerView_writing_board_diacritic_td, and the hb, handakuten and hp views are
      // never searched.
      id = R.id.textView_writing_board_diacritic_definition_dakuten;
      TextView textViewWritingBoardDiacriticDefinitionDakuten = rootView.findViewById(id);
      if (textViewWritingBoardDiacriticDefinitionDakuten == null) {
        break missingId;
      }
      id = R.id.recyclerView_writing_board_diacritic_kg;
      RecyclerView recyclerViewWritingBoardDiacriticKg = rootView.findViewById(id);
      if (recyclerViewWritingBoardDiacriticKg == null) {
        break missingId;
      }
      id = R.id.recyclerView_writing_board_diacritic_sz;
      RecyclerView recyclerViewWritingBoardDiacriticSz = rootView.findViewById(id);
      if (recyclerViewWritingBoardDiacriticSz == null) {
        break missingId;
      }
      id = R.id.recyclerView_writing_board_diacritic_td;
      RecyclerView recyclerViewWritingBoardDiacriticTd = rootView.findViewById(id);
      if (recyclerViewWritingBoardDiacriticTd == null) {
        break missingId;
      }
      id = R.id.recyclerView_writing_board_diacritic_hb;
      RecyclerView recyclerViewWritingBoardDiacriticHb = rootView.findViewById(id);
      if (recyclerViewWritingBoardDiacriticHb == null) {
        break missingId;
      }
      // The handakuten definition text is looked up between the hb and hp lists, matching the
      // constructor's parameter order.
      id = R.id.textView_writing_board_diacritic_definition_handakuten;
      TextView textViewWritingBoardDiacriticDefinitionHandakuten = rootView.findViewById(id);
      if (textViewWritingBoardDiacriticDefinitionHandakuten == null) {
        break missingId;
      }
      id = R.id.recyclerView_writing_board_diacritic_hp;
      RecyclerView recyclerViewWritingBoardDiacriticHp = rootView.findViewById(id);
      if (recyclerViewWritingBoardDiacriticHp == null) {
        break missingId;
      }
      // The cast requires the root to be a NestedScrollView. A root of any other type throws
      // ClassCastException after all seven lookups succeed.
      return new FragmentWritingBoardDiacriticBinding((NestedScrollView) rootView, textViewWritingBoardDiacriticDefinitionDakuten, recyclerViewWritingBoardDiacriticKg, recyclerViewWritingBoardDiacriticSz, recyclerViewWritingBoardDiacriticTd, recyclerViewWritingBoardDiacriticHb, textViewWritingBoardDiacriticDefinitionHandakuten, recyclerViewWritingBoardDiacriticHp);
    }
    // Builds the message from the resource name of whichever view broke the sequence. Only one
    // absent view is ever named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
