package dictionary

import androidx.paging.PagingData
import androidx.paging.map
import app.study.model.VocabularyWithContent
import app.study.model.VocabularyIndexWithContentRelation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The dictionary's pages as the list shows them: each index row's vocabulary with its translations. */
class VocabularyStream(
    private val pages: Flow<PagingData<VocabularyIndexWithContentRelation>>
) : Flow<PagingData<VocabularyWithContent>> {

    override suspend fun collect(collector: FlowCollector<PagingData<VocabularyWithContent>>) =
        pages.map { page -> page.map { it.vocabulary } }.collect(collector)
}
