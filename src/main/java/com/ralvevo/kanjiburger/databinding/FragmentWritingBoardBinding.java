/*
 * Binds the writing-board screen: a LinearLayout root with a toolbar, a tab row and a ViewPager2.
 * inflate creates the layout and passes its root to bind. bind checks the three views in a fixed
 * order, so a failure always names the earliest absent one. The binding only holds the views;
 * connecting the tabs to the pager is left to whoever uses it.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_writing_board.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentWritingBoardBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These three public fields are final and non-null whenever the binding came from bind, so
   * callers can use them without checks.
   */
  @NonNull
  public final MaterialToolbar materialToolbarCoursesWritingKana;

  @NonNull
  public final TabLayout tabLayoutCoursesWritingKana;

  @NonNull
  public final ViewPager2 viewPagerCoursesWritingKanaTab;

  private FragmentWritingBoardBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbarCoursesWritingKana, @NonNull TabLayout tabLayoutCoursesWritingKana, @NonNull ViewPager2 viewPagerCoursesWritingKanaTab) {
    this.rootView = rootView;
    this.materialToolbarCoursesWritingKana = materialToolbarCoursesWritingKana;
    this.tabLayoutCoursesWritingKana = tabLayoutCoursesWritingKana;
    this.viewPagerCoursesWritingKanaTab = viewPagerCoursesWritingKanaTab;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent but return the layout root. addView then attaches it only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_writing_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritingBoardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that a break can report it.
    int id;
    missingId: {
      // Checked in order: toolbar, tab layout, pager. If both the tab layout and the pager are
      // absent, only the tab layout id is reported.
      id = R.id.materialToolbar_courses_writing_kana;
      MaterialToolbar materialToolbarCoursesWritingKana = rootView.findViewById(id);
      if (materialToolbarCoursesWritingKana == null) {
        break missingId;
      }
      id = R.id.tabLayout_courses_writing_kana;
      TabLayout tabLayoutCoursesWritingKana = rootView.findViewById(id);
      if (tabLayoutCoursesWritingKana == null) {
        break missingId;
      }
      id = R.id.viewPager_courses_writing_kana_tab;
      ViewPager2 viewPagerCoursesWritingKanaTab = rootView.findViewById(id);
      if (viewPagerCoursesWritingKanaTab == null) {
        break missingId;
      }
      // The root must be a LinearLayout; otherwise ClassCastException is thrown even though all
      // three views were found.
      return new FragmentWritingBoardBinding((LinearLayout) rootView, materialToolbarCoursesWritingKana, tabLayoutCoursesWritingKana, viewPagerCoursesWritingKanaTab);
    }
    // Reached only by a break. The resource name, of the form package:id/entry, goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
