/*
 * Holds the dictionary screen's views, which the caller passes in already found, so the
 * constructor looks nothing up and checks nothing. Chained assignment stores several views in two
 * or three fields at once, so the short-named and id-named fields refer to the same objects.
 */
package com.google.android.gms.internal.firebase_auth_api;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of res/layout/fragment_dictionary.xml, written by hand under the name the
 * dictionary screen imports; DictionaryFragment builds it from the views it looks up. The views
 * are reachable under the short names the fragment reads and under their id names, which the
 * dictionary listeners read.
 */
public final class g_2 {
  @NonNull public final LinearLayout a;
  @NonNull public final MaterialToolbar A;
  @NonNull public final RecyclerView B;
  @NonNull public final Button C;
  @NonNull public final EditText g;
  @NonNull public final ImageButton r;

  @NonNull public final AppBarLayout appBarLayoutKanjiList;
  @NonNull public final EditText editTextDictionarySearch;
  @NonNull public final ImageButton imageButtonDictionarySearchClear;
  @NonNull public final ImageButton imageButtonDictionaryClear;
  @NonNull public final ImageView imageViewDictionarySearchIcon;
  @NonNull public final LottieAnimationView lottieAnimationViewDictionaryLoader;
  @NonNull public final MaterialToolbar materialToolbarDictionary;
  @NonNull public final RecyclerView recyclerViewDictionaryList;
  @NonNull public final Button retryButtonDictionaryList;

  /**
   * The parameter order differs from the field order; callers pass root, app bar, search field,
   * clear button, search icon, loader, toolbar, list, then retry button.
   */
  public g_2(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull EditText search, @NonNull ImageButton searchClear, @NonNull ImageView searchIcon,
      @NonNull LottieAnimationView loader, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView list, @NonNull Button retry) {
    // The root is stored only in a, which getRoot returns.
    this.a = rootView;
    // Chained assignment stores one toolbar in both fields; the list, retry button and search
    // field below follow the same pattern.
    this.A = this.materialToolbarDictionary = toolbar;
    this.B = this.recyclerViewDictionaryList = list;
    this.C = this.retryButtonDictionaryList = retry;
    this.g = this.editTextDictionarySearch = search;
    // The one clear button fills three fields, so imageButtonDictionarySearchClear and
    // imageButtonDictionaryClear are the same view.
    this.r = this.imageButtonDictionarySearchClear = this.imageButtonDictionaryClear = searchClear;
    // These three views are kept only under their id-named fields.
    this.appBarLayoutKanjiList = appBarLayout;
    this.imageViewDictionarySearchIcon = searchIcon;
    this.lottieAnimationViewDictionaryLoader = loader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return a;
  }
}
