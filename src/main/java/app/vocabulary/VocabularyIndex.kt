/*
 * A Room row linking a vocabulary key to its position from the backend and the search query that
 * found it. Many rows may share one vocabulary.
 */
package app.vocabulary

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import app.data.model.Vocabulary

/**
 * The vocabulary column must match a vocabularyList value in Vocabulary, and it is indexed.
 */
@Entity(
    tableName = "VocabularyIndex",
    foreignKeys = [
        ForeignKey(
            entity = Vocabulary::class,
            parentColumns = ["vocabularyList"],
            childColumns = ["vocabulary"],
        )],

    indices = [
        Index(value = ["vocabulary"])
    ]
)
/**
 * A rowId of 0 lets Room assign the key on insert.
 */
data class VocabularyIndex(

    @PrimaryKey(autoGenerate = true)
    val rowId: Long = 0,
    @ColumnInfo(name = "vocabulary")
    val vocabulary: String,
    @ColumnInfo(name = "indexFromBackend")
    val indexFromBackend: Int,
    @ColumnInfo(name = "searchQuery")
    val searchQuery: String?
)
