/*
 * Turns a Paging 3 load request into the page number to fetch, using remote-key rows that a
 * subclass finds for a loaded item. The item is the one nearest the anchor for REFRESH, the last
 * loaded one for APPEND and the first loaded one for PREPEND. Callers must check whether they got
 * an Int page or a finished MediatorResult.
 */
package app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.remotekeys.RemoteKeys

@OptIn(ExperimentalPagingApi::class)
abstract class AppRemoteMediator<RemoteKey: RemoteKeys, Value: Any>
(
    constants: PagingSettings

): RemoteMediator<Int, Value>()
{
    /**
     * Holds the settings' initialKey, which REFRESH falls back to.
     */
    protected val pageSize = constants.initialKey


    // Returns the page key to load as an Int, or a MediatorResult when there is no key to continue with
    suspend fun getKeyPageData(loadType: LoadType, state: PagingState<Int, Value>): Any
    {
        val page = when (loadType)
        {
            LoadType.REFRESH ->
            {
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                // A key row stores the page after its item, so nextKey 3 reloads page 2.
                remoteKeys?.nextKey?.minus(1) ?: pageSize
            }


            LoadType.APPEND ->
            {
                val remoteKeys = getRemoteKeyForLastItem(state)
                // No key row gives Success(false), so paging is not marked finished; a row with a
                // null nextKey gives Success(true), the end of the list.
                remoteKeys?.nextKey ?: return MediatorResult.Success(remoteKeys != null)
            }


            LoadType.PREPEND ->
            {
                val remoteKeys = getRemoteKeyForFirstItem(state)
                remoteKeys?.prevKey ?: return MediatorResult.Success(remoteKeys != null)
            }
        }

        return page
    }


    /**
     * Returning null makes REFRESH start at pageSize and makes APPEND or PREPEND return an
     * unfinished Success.
     */
    abstract suspend fun getRemoteKeyForItem(item: Value): RemoteKey?



    // ## PRIVATE ###################################################################################

    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, Value>): RemoteKey?
    {
        return state.anchorPosition?.let { position ->
            val item = state.closestItemToPosition(position)
            item?.let { getRemoteKeyForItem(it) }
        }
    }


    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, Value>): RemoteKey?
    {
        // Empty pages are skipped so the key comes from the first real item.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { item -> getRemoteKeyForItem(item) }
    }


    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, Value>): RemoteKey?
    {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { item -> getRemoteKeyForItem(item) }
    }



    // ## SUBCLASS STATIC ###########################################################################

    open class PagingSettings
    (
        val initialKey: Int = 1,
        val pageSize: Int = 20
    )
}
