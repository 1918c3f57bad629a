/*
 * Binds the base writing-board layout, a LinearLayout root with a single RecyclerView. inflate
 * builds the view tree and hands its root to bind. bind finds the RecyclerView by id and returns a
 * binding holding both references, or throws if the list is absent. Because the fields are final,
 * a binding cannot later be pointed at another tree.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_writing_board_base.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentWritingBoardBaseBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewWritingBoardBase;

  private FragmentWritingBoardBaseBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewWritingBoardBase) {
    this.rootView = rootView;
    this.recyclerViewWritingBoardBase = recyclerViewWritingBoardBase;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingBoardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent, and bind
    // searches the right tree. Attaching is done manually only on request, and that request needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_writing_board_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritingBoardBaseBinding bind(@NonNull View rootView) {
    // Remains in scope after the labeled block so the failing id can be reported.
    int id;
    missingId: {
      // A null result here breaks out of the block and skips constructing the binding.
      id = R.id.recyclerView_writing_board_base;
      RecyclerView recyclerViewWritingBoardBase = rootView.findViewById(id);
      if (recyclerViewWritingBoardBase == null) {
        break missingId;
      }
      // The root has to be a LinearLayout; any other type fails this cast with ClassCastException.
      return new FragmentWritingBoardBaseBinding((LinearLayout) rootView, recyclerViewWritingBoardBase);
    }
    // Turns the int id into its resource name before throwing, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
