/*
 * Holds the last saved playback second and player state, starting at zero and UNKNOWN.
 */
package app.youtube

import androidx.lifecycle.ViewModel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState

class YoutubeViewModel: ViewModel() {
    var playbackTime = 0f
    var playerState = PlayerState.UNKNOWN
}
