/*
 * Gives a settings screen typed access to its CoordinatorLayout root and five children: a
 * collapsing toolbar, an image, a toolbar, a recycler view and a version text. The class has no
 * inflate, so a binding comes only from bind, applied to a tree the caller has already inflated.
 * bind takes the root itself as the coordinator, then finds the five children by id in order,
 * returning a full binding or throwing with the first id not found.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_settings.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentSettingsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up: bind casts the root into this field, so it is the same object as rootView and
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayoutSettings;

  @NonNull
  public final ImageView imageViewSettings;

  @NonNull
  public final MaterialToolbar materialToolbarSettings;

  /**
   * This class attaches no adapter; the holder of the binding must set one for rows to appear.
   */
  @NonNull
  public final RecyclerView recyclerViewSettingsOfflinePackage;

  @NonNull
  public final TextView textViewSettingsVersion;

  private FragmentSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull CoordinatorLayout coordinatorLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayoutSettings, @NonNull ImageView imageViewSettings, @NonNull MaterialToolbar materialToolbarSettings, @NonNull RecyclerView recyclerViewSettingsOfflinePackage, @NonNull TextView textViewSettingsVersion) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbarLayoutSettings = collapsingToolbarLayoutSettings;
    this.imageViewSettings = imageViewSettings;
    this.materialToolbarSettings = materialToolbarSettings;
    this.recyclerViewSettingsOfflinePackage = recyclerViewSettingsOfflinePackage;
    this.textViewSettingsVersion = textViewSettingsVersion;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      // The root stands for R.id.coordinatorLayout and is cast rather than searched for, so this
      // step has no null check, and a root of another type throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      id = R.id.collapsingToolbarLayout_settings;
      CollapsingToolbarLayout collapsingToolbarLayoutSettings = rootView.findViewById(id);
      if (collapsingToolbarLayoutSettings == null) {
        break missingId;
      }
      id = R.id.imageView_settings;
      ImageView imageViewSettings = rootView.findViewById(id);
      if (imageViewSettings == null) {
        break missingId;
      }
      id = R.id.materialToolbar_settings;
      MaterialToolbar materialToolbarSettings = rootView.findViewById(id);
      if (materialToolbarSettings == null) {
        break missingId;
      }
      id = R.id.recyclerView_settings_offline_package;
      RecyclerView recyclerViewSettingsOfflinePackage = rootView.findViewById(id);
      if (recyclerViewSettingsOfflinePackage == null) {
        break missingId;
      }
      id = R.id.textView_settings_version;
      TextView textViewSettingsVersion = rootView.findViewById(id);
      if (textViewSettingsVersion == null) {
        break missingId;
      }
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, coordinatorLayout, collapsingToolbarLayoutSettings, imageViewSettings, materialToolbarSettings, recyclerViewSettingsOfflinePackage, textViewSettingsVersion);
    }
    // id names the failing lookup. For example, if the collapsing toolbar is found but
    // imageView_settings is not, the message ends with that image's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
