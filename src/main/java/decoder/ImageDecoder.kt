package decoder

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.ByteArrayDataSource
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Turns the bytes of a sound resource into a source the player reads from memory, so a sound
 * plays without a file or a network request.
 */
object ImageDecoder {
    fun decode(bytes: ByteArray): MediaSource =
        ProgressiveMediaSource.Factory(DataSource.Factory { ByteArrayDataSource(bytes) })
            .createMediaSource(MediaItem.fromUri(Uri.EMPTY))
}
