/*
 * Hosts a YouTube player above a list of video lessons and links the two. onViewCreated sets up
 * the player view with controls and a full-screen button, ties it to the view lifecycle, and fills
 * the adapter with fixed lesson entries. onResume restores the status bar. Once the player reports
 * ready, onResume cues the video at the playback time held in the activity-scoped
 * YoutubeViewModel. The adapter's onSeek callback is set only inside onReady, so lesson taps can
 * move the player only after it exists. A YouTubePlayerTracker follows the live player state so
 * that a seek can choose between jumping and reloading.
 */
package com.ralvevo.kanjiburger.ui.courses.video

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.FragmentTabCoursesVideoBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import app.ui.window.SystemBarsStyle
import app.ui.callbacks.VideoCoursesFragmentListener
import lessons.VideoCoursesLessonAdapter
import app.ui.callbacks.VideoCoursesLessonItem
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.youtube.YoutubeViewModel

class VideoCoursesFragment : BaseFragment() {

    lateinit var binding: FragmentTabCoursesVideoBinding

    /**
     * Assigned only in onReady; because it is lateinit, reading it before the player is ready
     * throws.
     */
    lateinit var youtubePlayer: YouTubePlayer

    lateinit var lessonAdapter: VideoCoursesLessonAdapter

    /**
     * Scoped to the activity, so playbackTime and playerState outlive this fragment's view and are
     * read back when the player becomes ready again.
     */
    val viewModel by activityViewModel<YoutubeViewModel>()

    /**
     * Records the state reported by the player once it is added as a listener in onReady; onSeek
     * reads it to decide whether to seek or reload.
     */
    val playbackStateTracker = YouTubePlayerTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)
        binding = FragmentTabCoursesVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player along with the view, so each new view needs a freshly initialized
        // player view from onViewCreated.
        binding.youtubePlayerViewCoursesVideoLessons.release()
    }

    override fun onResume() {
        super.onResume()
        // Show the status bar again
        requireActivity().window.also {
            // From Android R the insets controller shows the status bar directly. Older versions
            // instead drop the full-screen window flag and force non-full-screen mode, then set
            // flags that still hide the navigation bar in sticky immersive mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                it.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                @Suppress("DEPRECATION")
                it.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
                @Suppress("DEPRECATION")
                it.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
        // Lets the player view take the height of its content instead of filling its parent.
        binding.youtubePlayerViewCoursesVideoLessons.wrapContent()
        binding.youtubePlayerViewCoursesVideoLessons.apply { addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            // lessonAdapter is already set here because onViewCreated runs before onResume.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                this@VideoCoursesFragment.youtubePlayer = youTubePlayer
                // cueVideo loads the video at the saved time without starting it; playback starts
                // on the next lines only when the saved state was PLAYING.
                youTubePlayer.cueVideo("o22o2URXJAM", viewModel.playbackTime)
                youtubePlayer.addListener(playbackStateTracker)
                // Full-screen events from the player view go to this listener, which is given the
                // fragment.
                val playerUiController = VideoCoursesFragmentListener(this@VideoCoursesFragment)
                binding.youtubePlayerViewCoursesVideoLessons.addFullscreenListener(playerUiController)
                if (viewModel.playerState == PlayerState.PLAYING) youtubePlayer.play()

                // A playing video just jumps to the given time; otherwise loadVideo loads it from
                // that time and starts playback, so a lesson tap ends with the video playing in
                // both cases.
                lessonAdapter.onSeek = {
                    if (playbackStateTracker.state == PlayerState.PLAYING) youtubePlayer.seekTo(it)
                    else youtubePlayer.loadVideo("o22o2URXJAM", it)
                }
            }
        },) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering the player view as an observer ties it to the view lifecycle rather than the
        // fragment's, matching the release in onDestroyView.
        viewLifecycleOwner.lifecycle.addObserver(binding.youtubePlayerViewCoursesVideoLessons)
        // Initialized here rather than from the layout, so the player shows its full-screen button.
        binding.youtubePlayerViewCoursesVideoLessons.initialize(
            object : AbstractYouTubePlayerListener() {},
            IFramePlayerOptions.Builder().controls(1).fullscreen(1).build()
        )
        // Created here so that the onReady callback set up in onResume can assign its onSeek.
        lessonAdapter = VideoCoursesLessonAdapter(ColorCard.LIGHT_GREEN)
        binding.recyclerViewCoursesVideoLessonsList.apply {
            adapter = lessonAdapter
            layoutManager = LinearLayoutManager(requireContext())
            isNestedScrollingEnabled = false
        }
        // Each entry pairs a lesson title with a float, and the floats rise in list order.
        // Clearing before adding leaves exactly these 29 entries, whatever the list held before.
        lessonAdapter.lessons.apply {
            val stringList = listOf(
                VideoCoursesLessonItem("La prononciation", 113f),
                VideoCoursesLessonItem("Vocabulaire - 1", 263f),
                VideoCoursesLessonItem("Les adjectifs", 508f),
                VideoCoursesLessonItem("Les verbes", 1401f),
                VideoCoursesLessonItem("La phrase simple", 1703f),
                VideoCoursesLessonItem("La forme polie", 1883f),
                VideoCoursesLessonItem("Les groupes de verbes", 1967f),
                VideoCoursesLessonItem("La forme négative", 2391f),
                VideoCoursesLessonItem("La forme passée", 2541f),
                VideoCoursesLessonItem("La forme négative passée", 2637f),
                VideoCoursesLessonItem("L'invitation", 2671f),
                VideoCoursesLessonItem("La volonté", 2716f),
                VideoCoursesLessonItem("La capacité", 2764f),
                VideoCoursesLessonItem("La requête", 2859f),
                VideoCoursesLessonItem("L'action en cours", 2923f),
                VideoCoursesLessonItem("Vocabulaire - 2", 3066f),
                VideoCoursesLessonItem("Le pluriel", 3295f),
                VideoCoursesLessonItem("La possession", 3353f),
                VideoCoursesLessonItem("L'accompagnement", 3395f),
                VideoCoursesLessonItem("Apprendre à compter", 3461f),
                VideoCoursesLessonItem("Les compteurs", 3668f),
                VideoCoursesLessonItem("Vocabulaire - 3", 3964f),
                VideoCoursesLessonItem("Oui et non", 4058f),
                VideoCoursesLessonItem("Les mots interrogatifs", 4293f),
                VideoCoursesLessonItem("La phrase interrogative", 4372f),
                VideoCoursesLessonItem("wa et ga", 4484f),
                VideoCoursesLessonItem("Les formules de politesse", 4687f),
                VideoCoursesLessonItem("Les conseils de Mako", 4920f),
                VideoCoursesLessonItem("Parler le \"unn\"", 5171f),
            )
            clear()
            addAll(stringList)
        }
        // The list is changed directly rather than through adapter calls, so the whole adapter is
        // told to rebind.
        lessonAdapter.notifyDataSetChanged()
    }
}
