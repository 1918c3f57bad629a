/*
 * Gives typed access to the kanji list screen's layout: a LinearLayout root holding a toolbar, a
 * Lottie loader animation, a RecyclerView and a retry button. inflate builds the layout and passes
 * its root to bind. bind looks up each required view by id. It returns a binding only when all
 * four are found, and otherwise throws an exception naming the first one it could not find. Every
 * field is final and set once by the private constructor, so a binding stays tied to the single
 * view tree it was bound to.
 */
package com.ralvevo.kanjiburger.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_kanji_list.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentKanjiListBinding {
  /**
   * Exposed only through getRoot. It is typed as LinearLayout because bind casts the supplied root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbarKanjiList;

  @NonNull
  public final LottieAnimationView lottieAnimationViewKanjiListLoader;

  @NonNull
  public final RecyclerView recyclerViewKanjiList;

  @NonNull
  public final Button retryButtonKanjiList;

  /**
   * Private, so bind is the only way to create an instance, and every instance therefore holds
   * four views that were actually found.
   */
  private FragmentKanjiListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbarKanjiList, @NonNull LottieAnimationView lottieAnimationViewKanjiListLoader, @NonNull RecyclerView recyclerViewKanjiList, @NonNull Button retryButtonKanjiList) {
    this.rootView = rootView;
    this.materialToolbarKanjiList = materialToolbarKanjiList;
    this.lottieAnimationViewKanjiListLoader = lottieAnimationViewKanjiListLoader;
    this.recyclerViewKanjiList = recyclerViewKanjiList;
    this.retryButtonKanjiList = retryButtonKanjiList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKanjiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout's own root, which is what bind needs; with attachToRoot
    // true it would return the parent instead. The root is attached by hand only when asked. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kanji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKanjiListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Lookups run in a fixed order, and the first null leaves the block. For example, if the
    // toolbar is found but the Lottie view is not, id keeps
    // R.id.lottieAnimationView_kanji_list_loader and the RecyclerView and button are never
    // searched.
    missingId: {
      id = R.id.materialToolbar_kanji_list;
      MaterialToolbar materialToolbarKanjiList = rootView.findViewById(id);
      if (materialToolbarKanjiList == null) {
        break missingId;
      }
      id = R.id.lottieAnimationView_kanji_list_loader;
      LottieAnimationView lottieAnimationViewKanjiListLoader = rootView.findViewById(id);
      if (lottieAnimationViewKanjiListLoader == null) {
        break missingId;
      }
      id = R.id.recyclerView_kanji_list;
      RecyclerView recyclerViewKanjiList = rootView.findViewById(id);
      if (recyclerViewKanjiList == null) {
        break missingId;
      }
      id = R.id.retry_button_kanji_list;
      Button retryButtonKanjiList = rootView.findViewById(id);
      if (retryButtonKanjiList == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here even when every id resolves.
      return new FragmentKanjiListBinding((LinearLayout) rootView, materialToolbarKanjiList, lottieAnimationViewKanjiListLoader, recyclerViewKanjiList, retryButtonKanjiList);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name of the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
