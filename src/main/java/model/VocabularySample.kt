package model

import app.data.model.SampleEntity
import media.SoundSource

/** One sample sentence of a vocabulary with its sound, when it has one. */
data class VocabularySample(
    val sample: SampleEntity,
    val sound: SoundSource?
)
