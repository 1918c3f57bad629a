package app.youtube

import android.content.pm.ActivityInfo
import com.ralvevo.kanjiburger.ui.youtube.YoutubeFragment
import fullscreen.FullscreenListener

class YoutubeFullscreenListener(private val holder: YoutubeFragment): FullscreenListener {
    override fun enterFullscreen() {
        holder.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
    /**
     * Playback time and state are copied into the view model before the back press, while the
     * fragment's playback state is still readable.
     */
    override fun exitFullscreen() {
        holder.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        holder.viewModel.value.playbackTime = holder.playbackState.playbackTime
        holder.viewModel.value.playerState = holder.playbackState.playerState
        holder.requireActivity().onBackPressed()

    }

}
