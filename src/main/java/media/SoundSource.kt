package media

/** A sound ready for the player: the media source decoder.ImageDecoder builds from a resource's bytes. */
typealias SoundSource = com.google.android.exoplayer2.source.MediaSource
