package app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.LoadType
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

/**
 * A Pager whose RemoteMediator writes the rows its paging sources read. Room 2.8 starts a
 * LimitOffsetPagingSource's table observer only after the source is built, so a mediator write that
 * lands first would leave the page empty: after each refresh the mediator stores, the sources built
 * so far are invalidated and the Pager builds one that reads the rows.
 */
@OptIn(ExperimentalPagingApi::class)
fun <K : Any, V : Any> mediatedPager(config: PagingConfig, mediator: RemoteMediator<K, V>, sources: () -> PagingSource<K, V>): Pager<K, V> {
    val factory = InvalidatingPagingSourceFactory(sources)
    val reloading = object : RemoteMediator<K, V>() {
        override suspend fun initialize() = mediator.initialize()

        override suspend fun load(loadType: LoadType, state: PagingState<K, V>) = mediator.load(loadType, state).also {
            if (loadType == LoadType.REFRESH && it is MediatorResult.Success) factory.invalidate()
        }
    }
    return Pager(config, remoteMediator = reloading, pagingSourceFactory = factory)
}
