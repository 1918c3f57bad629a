/*
 * Gives typed access to the writing-board combinations screen: a scrolling root holding a
 * definition text view and three recycler views. inflate creates the view tree from the layout and
 * hands its root to bind. bind looks up the four children in a fixed order and either builds the
 * binding or throws, naming the first id not found. Callers that already hold an inflated view can
 * call bind directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_writing_board_combinations.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentWritingBoardCombinationsBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView textViewWritingBoardCombinationDefinition;

  @NonNull
  public final RecyclerView recyclerViewWritingBoardCombinationClassic;

  @NonNull
  public final RecyclerView recyclerViewWritingBoardCombinationDakuten;

  @NonNull
  public final RecyclerView recyclerViewWritingBoardCombinationHandakuten;

  private FragmentWritingBoardCombinationsBinding(@NonNull NestedScrollView rootView, @NonNull TextView textViewWritingBoardCombinationDefinition, @NonNull RecyclerView recyclerViewWritingBoardCombinationClassic, @NonNull RecyclerView recyclerViewWritingBoardCombinationDakuten, @NonNull RecyclerView recyclerViewWritingBoardCombinationHandakuten) {
    this.rootView = rootView;
    this.textViewWritingBoardCombinationDefinition = textViewWritingBoardCombinationDefinition;
    this.recyclerViewWritingBoardCombinationClassic = recyclerViewWritingBoardCombinationClassic;
    this.recyclerViewWritingBoardCombinationDakuten = recyclerViewWritingBoardCombinationDakuten;
    this.recyclerViewWritingBoardCombinationHandakuten = recyclerViewWritingBoardCombinationHandakuten;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingBoardCombinationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, even when attachToParent is true, because with true
    // LayoutInflater.inflate returns the parent rather than the new root; false guarantees bind
    // receives the layout's own root, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_writing_board_combinations, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritingBoardCombinationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before testing, so a break leaves id set to the view that was absent.
    // For example, if the dakuten recycler view is missing, the first two lookups pass and the
    // message names the dakuten id.
    missingId: {
      id = R.id.textView_writing_board_combination_definition;
      TextView textViewWritingBoardCombinationDefinition = rootView.findViewById(id);
      if (textViewWritingBoardCombinationDefinition == null) {
        break missingId;
      }
      id = R.id.recyclerView_writing_board_combination_classic;
      RecyclerView recyclerViewWritingBoardCombinationClassic = rootView.findViewById(id);
      if (recyclerViewWritingBoardCombinationClassic == null) {
        break missingId;
      }
      id = R.id.recyclerView_writing_board_combination_dakuten;
      RecyclerView recyclerViewWritingBoardCombinationDakuten = rootView.findViewById(id);
      if (recyclerViewWritingBoardCombinationDakuten == null) {
        break missingId;
      }
      id = R.id.recyclerView_writing_board_combination_handakuten;
      RecyclerView recyclerViewWritingBoardCombinationHandakuten = rootView.findViewById(id);
      if (recyclerViewWritingBoardCombinationHandakuten == null) {
        break missingId;
      }
      // The cast requires the root to be a NestedScrollView, matching the type getRoot promises.
      return new FragmentWritingBoardCombinationsBinding((NestedScrollView) rootView, textViewWritingBoardCombinationDefinition, recyclerViewWritingBoardCombinationClassic, recyclerViewWritingBoardCombinationDakuten, recyclerViewWritingBoardCombinationHandakuten);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; it
    // throws Resources.NotFoundException itself if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
