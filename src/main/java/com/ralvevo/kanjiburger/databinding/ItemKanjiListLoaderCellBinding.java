package com.ralvevo.kanjiburger.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of res/layout/item_kanji_list_loader_cell.xml, written by hand: this build has no
 * view-binding generator. The kanji list's footer builds it from the views it looks up.
 */
public final class ItemKanjiListLoaderCellBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationViewKanjiListCellLoader;

  public ItemKanjiListLoaderCellBinding(@NonNull CardView rootView, @NonNull LottieAnimationView lottieAnimationViewKanjiListCellLoader) {
    this.rootView = rootView;
    this.lottieAnimationViewKanjiListCellLoader = lottieAnimationViewKanjiListCellLoader;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
