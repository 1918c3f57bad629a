/*
 * Switches the hosting activity's orientation when the YouTube player enters or leaves fullscreen.
 * On leaving, it also copies the current second and player state into the fragment's view model,
 * then triggers back navigation.
 */
package app.youtube

import android.content.pm.ActivityInfo
import android.view.View
import com.ralvevo.kanjiburger.ui.youtube.YoutubeFragment
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener

class YoutubeFullscreenListener(private val holder: YoutubeFragment): FullscreenListener {
    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        holder.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
    override fun onExitFullscreen() {
        holder.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // These values are copied before the back press, which runs last.
        holder.viewModel.playbackTime = holder.playbackState.currentSecond
        holder.viewModel.playerState = holder.playbackState.state
        holder.requireActivity().onBackPressed()

    }

}
