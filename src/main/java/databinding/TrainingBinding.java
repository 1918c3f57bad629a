/*
 * Binds the training screen: a LinearLayout root holding a toolbar, a title text view and a
 * fragment container. inflate creates the tree and hands its root to bind, which checks the three
 * views in order. The result exposes them as final fields; otherwise bind throws with the resource
 * name of the first id not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_training.xml, written by hand: this build has no view-binding generator.
 */
public final class TrainingBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar materialToolbarTraining;

  @NonNull
  public final TextView textViewTrainingTitle;

  @NonNull
  public final FragmentContainerView navHostFragmentTraining;

  private TrainingBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar materialToolbarTraining, @NonNull TextView textViewTrainingTitle, @NonNull FragmentContainerView navHostFragmentTraining) {
    this.rootView = rootView;
    this.materialToolbarTraining = materialToolbarTraining;
    this.textViewTrainingTitle = textViewTrainingTitle;
    this.navHostFragmentTraining = navHostFragmentTraining;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root that bind casts to
    // LinearLayout; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_training, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingBinding bind(@NonNull View rootView) {
    int id;
    // If only nav_host_fragment_training is missing, the toolbar and title checks pass, id ends as
    // the container's id, and the throw below reports that name.
    missingId: {
      id = R.id.materialToolbar_training;
      MaterialToolbar materialToolbarTraining = rootView.findViewById(id);
      if (materialToolbarTraining == null) {
        break missingId;
      }
      id = R.id.textView_training_title;
      TextView textViewTrainingTitle = rootView.findViewById(id);
      if (textViewTrainingTitle == null) {
        break missingId;
      }
      id = R.id.nav_host_fragment_training;
      FragmentContainerView navHostFragmentTraining = rootView.findViewById(id);
      if (navHostFragmentTraining == null) {
        break missingId;
      }
      // The root must itself be a LinearLayout; any other root type fails on this cast.
      return new TrainingBinding((LinearLayout) rootView, materialToolbarTraining, textViewTrainingTitle, navHostFragmentTraining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
