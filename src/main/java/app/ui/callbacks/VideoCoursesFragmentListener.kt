package app.ui.callbacks

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.ralvevo.kanjiburger.ui.courses.video.VideoCoursesFragment
import ui.courses.nav.CoursesFragmentDirections
import navigation.findNavController
import navigation.navigate

class VideoCoursesFragmentListener(val fragment: VideoCoursesFragment) : FullscreenListener {

    override fun onExitFullscreen() {

    }

    /**
     * Stores the current playback position and state, then opens the current video
     * on its own screen.
     */
    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
        // Nothing happens when videoId is null; otherwise that value is the argument of the
        // navigation action.
        fragment.playbackStateTracker.videoId?.let { videoId ->
            with(fragment.playbackStateTracker) {
                // The view model is updated before navigating, and the player call runs only after
                // navigate returns.
                fragment.viewModel.playbackTime = currentSecond
                fragment.viewModel.playerState = state
            }
            val navController = findNavController(fragment)
            val navDirection = CoursesFragmentDirections.actionCoursesFragmentToYoutubeActivity(videoId)
            navigate(navController, navDirection)
            fragment.youtubePlayer.removeListener(fragment.playbackStateTracker)
        }
    }
}
