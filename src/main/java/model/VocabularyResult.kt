package model

import app.data.model.ContentEntity
import app.data.model.Vocabulary
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import media.SoundSource

/** What the vocabulary screen shows: the word, its French sense, its samples and its sound, read from [storeType]. */
data class VocabularyResult(
    val vocabulary: Vocabulary,
    val sense: ContentEntity,
    val samples: List<VocabularySample>,
    val sound: SoundSource?,
    val storeType: StoreType
)
