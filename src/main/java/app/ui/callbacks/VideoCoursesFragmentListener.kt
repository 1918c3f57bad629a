package app.ui.callbacks

import com.ralvevo.kanjiburger.ui.courses.video.VideoCoursesFragment
import ui.courses.nav.CoursesFragmentDirections
import le.c_2
import navigation.findNavController
import navigation.navigate

class VideoCoursesFragmentListener(val fragment: VideoCoursesFragment) : c_2 {

    override fun g() {

    }

    /**
     * Stores the current playback position and state, then opens the current video
     * on its own screen.
     */
    override fun i() {
        // Nothing happens when g is null; otherwise that value is the argument of the navigation
        // action.
        fragment.playbackStateTracker.g?.let { videoId ->
            with(fragment.playbackStateTracker) {
                // The view model is updated before navigating, and the player call runs only after
                // navigate returns.
                fragment.viewModel.value.playbackTime = d
                fragment.viewModel.value.playerState = a
            }
            val navController = findNavController(fragment)
            val navDirection = CoursesFragmentDirections.actionCoursesFragmentToYoutubeActivity(videoId)
            navigate(navController, navDirection)
            fragment.youtubePlayer.c(fragment.playbackStateTracker)
        }
    }
}
