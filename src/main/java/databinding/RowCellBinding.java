/*
 * Serves three unrelated screens through one class, filling only the fields of the layout it was
 * built for and leaving the rest null. A kanji-menu instance comes from the public constructor.
 * bind chooses between the kana-card and courses layouts by probing for the kana pager, then
 * checks that layout's required views, throwing with the first one absent. All routes end in the
 * private constructor that assigns every field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.ralvevo.kanjiburger.R;

/**
 * View binding shared by three layouts, written by hand: res/layout/fragment_kanji_menu.xml (built
 * by CallaRiaFragment with the public constructor), and through {@link #bind}
 * res/layout/fragment_kana_card.xml and res/layout/fragment_courses.xml. The fields of the layouts
 * not bound stay null.
 */
public final class RowCellBinding {
  /**
   * Kept as plain View because the three layouts may have different root types; getRoot returns it
   * uncast.
   */
  private final View rootView;

  // fragment_kanji_menu (toolbar also in fragment_courses)
  public final AppBarLayout appBarLayout;
  public final ImageView imageView;
  /**
   * toolbar is filled for both kanji-menu and courses bindings, so a non-null toolbar alone does
   * not tell which layout an instance holds; tabLayout or recyclerView must be checked as well.
   */
  public final MaterialToolbar toolbar;
  public final RecyclerView recyclerView;

  // fragment_courses
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  // fragment_kana_card
  public final MaterialToolbar materialToolbarIxdaRix;
  public final ViewPager2 viewpagerKana;
  public final RecyclerView recyclerViewKanaSlider;

  /** Binding of fragment_kanji_menu. */
  public RowCellBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView imageView, @NonNull MaterialToolbar toolbar,
      @NonNull RecyclerView recyclerView) {
    // Passes null for the five fields belonging to the courses and kana-card layouts.
    this(rootView, appBarLayout, imageView, toolbar, recyclerView, null, null, null, null, null);
  }

  /**
   * Every field is assigned only here; adding a field means adding a parameter and updating all
   * three calls that reach it.
   */
  private RowCellBinding(View rootView, AppBarLayout appBarLayout, ImageView imageView,
      MaterialToolbar toolbar, RecyclerView recyclerView, TabLayout tabLayout, ViewPager2 viewPager,
      MaterialToolbar materialToolbarIxdaRix, ViewPager2 viewpagerKana,
      RecyclerView recyclerViewKanaSlider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.materialToolbarIxdaRix = materialToolbarIxdaRix;
    this.viewpagerKana = viewpagerKana;
    this.recyclerViewKanaSlider = recyclerViewKanaSlider;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Binds fragment_kana_card when the view holds its pager, else fragment_courses. */
  @NonNull
  public static RowCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The branch depends only on whether viewpager_kana exists. A view holding it is treated as
      // a kana card, and any other view must pass all three courses lookups.
      if (rootView.findViewById(R.id.viewpager_kana) != null) {
        id = R.id.materialToolbar_ixda_rix;
        MaterialToolbar materialToolbarIxdaRix = rootView.findViewById(id);
        if (materialToolbarIxdaRix == null) {
          break missingId;
        }
        id = R.id.recyclerView_kana_slider;
        RecyclerView recyclerViewKanaSlider = rootView.findViewById(id);
        if (recyclerViewKanaSlider == null) {
          break missingId;
        }
        // Looked up again instead of kept from the probe; it needs no null check because the probe
        // above just found it in the same tree.
        ViewPager2 viewpagerKana = rootView.findViewById(R.id.viewpager_kana);
        // Only the three kana-card fields are set; the kanji-menu and courses fields stay null.
        return new RowCellBinding(rootView, null, null, null, null, null, null,
            materialToolbarIxdaRix, viewpagerKana, recyclerViewKanaSlider);
      }
      // Example: a courses root lacking tabLayout passes this toolbar check, breaks at the next
      // lookup, and the message names tabLayout.
      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }
      // toolbar shares its field with the kanji-menu binding; the kanji-menu and kana-card fields
      // are passed as null.
      return new RowCellBinding(rootView, null, null, toolbar, null, tabLayout, viewPager,
          null, null, null);
    }
    // Reached from either branch; id names whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
