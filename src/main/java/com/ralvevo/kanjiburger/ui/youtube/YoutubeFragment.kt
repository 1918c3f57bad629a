/*
 * Plays one YouTube video full screen and keeps its position across visits. On view creation it
 * hides the system bars, then waits for the player's onReady to load the video named by the
 * navigation argument, starting at the second saved in the activity-scoped view model. A tracker
 * records the current second and state during playback. The back callback copies those values into
 * the view model, forces portrait, and passes the back press on.
 */
package com.ralvevo.kanjiburger.ui.youtube

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.ralvevo.kanjiburger.databinding.FragmentYoutubeBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.youtube.YoutubeFragmentArgs
import app.youtube.YoutubeFullscreenListener
import app.youtube.YoutubeViewModel

@SuppressLint("SourceLockedOrientationActivity")
class YoutubeFragment : Fragment() {

  private val navArgs by navArgs<YoutubeFragmentArgs>()
  /**
   * Scoped to the activity, so playbackTime and playerState outlive this fragment and seed the
   * next onReady.
   */
  val viewModel by activityViewModel<YoutubeViewModel>()
  private lateinit var binding: FragmentYoutubeBinding
  /**
   * Assigned only in onReady; since it is lateinit, reading it before then throws.
   */
  private lateinit var youTubePlayer: YouTubePlayer
  /**
   * Attached to the player in onReady; its currentSecond and state are what the back callback
   * saves.
   */
  val playbackState = YouTubePlayerTracker()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentYoutubeBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding.youtubePlayerViewFullscreen.release()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val activity = requireActivity()
    when {
      // API 30 and above hide the bars through the insets controller; older versions use the
      // deprecated UI visibility flags plus the window fullscreen flags.
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
        activity.window.insetsController?.let { controller ->
          controller.hide(WindowInsets.Type.systemBars())
        }
      }
      else -> {
        @Suppress("DEPRECATION")
        activity.window.decorView.systemUiVisibility = (
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
      }
    }


    lifecycle.addObserver(binding.youtubePlayerViewFullscreen)

    binding.youtubePlayerViewFullscreen.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
      override fun onReady(youTubePlayer: YouTubePlayer) {
        super.onReady(youTubePlayer)
        // Qualified with the fragment label because the parameter shadows the field of the same
        // name.
        this@YoutubeFragment.youTubePlayer = youTubePlayer

        val videoIdentifier = navArgs.videoIdentifier
        val seconds = viewModel.playbackTime
        // Starting at the saved second means a video reopened after back resumes where it was
        // left.
        youTubePlayer.loadVideo(videoIdentifier, seconds)

        youTubePlayer.addListener(playbackState)

        // Registers the fullscreen listener on the player view
        binding.youtubePlayerViewFullscreen.addFullscreenListener(YoutubeFullscreenListener(this@YoutubeFragment))

        // Hack to force an update of the player view
        binding.youtubePlayerViewFullscreen.matchParent()

        // Resumes only when the state saved at the last back press was PLAYING.
        if (viewModel.playerState == PlayerConstants.PlayerState.PLAYING) {
          youTubePlayer.play()
        }
      }
    })

    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewModel.playbackTime = playbackState.currentSecond
        viewModel.playerState = playbackState.state
        // Disabling this callback before re-dispatching lets the dispatcher reach the next
        // handler; left enabled, onBackPressed would call this method again.
        isEnabled = false
        requireActivity().onBackPressed()
      }
    })
  }

}
