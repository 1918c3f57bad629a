package app.data.model

/**
 * One sample sentence of a vocabulary content (table vocabulary_sample); parentUuid is the
 * content uuid.
 */
data class SampleEntity(
    @JvmField val uuid: String,
    @JvmField val japaneseSample: String,
    @JvmField val romajiSample: String,
    @JvmField val translatedSample: String,
    @JvmField val soundSampleUuid: String?,
    @JvmField val created: Long,
    @JvmField val updated: Long,
    @JvmField val parentUuid: String,
    @JvmField val rowId: Long
)
