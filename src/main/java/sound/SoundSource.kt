package sound

/** The click multiplexer's name for a playable sound. */
typealias SoundSource = media.SoundSource
