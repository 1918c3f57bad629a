/*
 * Binds the full-screen YouTube layout, a FrameLayout root wrapping a YouTubePlayerView. inflate
 * builds the layout and passes it to bind, which finds the player view by id. bind returns a
 * binding holding both views, or throws naming the player view id if it is absent.
 */
package com.ralvevo.kanjiburger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ralvevo.kanjiburger.R;

/**
 * View binding of res/layout/fragment_youtube.xml, written by hand: this build has no view-binding generator.
 */
public final class FragmentYoutubeBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView youtubePlayerViewFullscreen;

  private FragmentYoutubeBinding(@NonNull FrameLayout rootView, @NonNull YouTubePlayerView youtubePlayerViewFullscreen) {
    this.rootView = rootView;
    this.youtubePlayerViewFullscreen = youtubePlayerViewFullscreen;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root itself, which bind expects.
    // Attaching happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeBinding bind(@NonNull View rootView) {
    // Stays in scope beyond the labeled block for use in the error message.
    int id;
    missingId: {
      // The player view is the only required child; a null here skips the constructor.
      id = R.id.youtubePlayerView_fullscreen;
      YouTubePlayerView youtubePlayerViewFullscreen = rootView.findViewById(id);
      if (youtubePlayerViewFullscreen == null) {
        break missingId;
      }
      // Throws ClassCastException unless the root is a FrameLayout.
      return new FragmentYoutubeBinding((FrameLayout) rootView, youtubePlayerViewFullscreen);
    }
    // Gives the resource name of the player view id in package:id/entry form for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
