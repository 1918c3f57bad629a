/*
 * Adapts a flow of paged relation rows into paged list items. Each emitted PagingData is filtered
 * to rows with French content, and each kept row is mapped to a KanjiListItem tagged with the
 * store type. Each collect call wraps its collector in a new KanjiPayloadCollector.
 */
package app.kanji.paging

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.model.KanjiListItem
import app.study.model.KanjiWithContentDifficultyRelation
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KanjiPayloadFlow(private val upstream: Flow<PagingData<KanjiWithContentDifficultyRelation>>, private val storeType: StoreType) :
    Flow<PagingData<KanjiListItem>> {

    override suspend fun collect(collector: FlowCollector<PagingData<KanjiListItem>>) {
        upstream.collect(KanjiPayloadCollector(collector, storeType))
    }

    class KanjiPayloadCollector(private val collector: FlowCollector<PagingData<KanjiListItem>>, private val storeType: StoreType) :
        FlowCollector<PagingData<KanjiWithContentDifficultyRelation>> {

        override suspend fun emit(value: PagingData<KanjiWithContentDifficultyRelation>) {
            // filter and map are lazy PagingData transforms: they run on the rows as pages load,
            // not when this emit runs.
            collector.emit(value.filter { payload -> FrenchPayloadCheckCoroutine(payload).invoke() }.map { payload ->
                LoadKanjiPayloadCoroutine(storeType).invoke(payload)
            })
        }
    }
}
