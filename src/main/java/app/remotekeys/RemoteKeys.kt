/*
 * Common page-key pair that AppRemoteMediator reads from any key row type.
 */
package app.remotekeys

interface RemoteKeys
{
    val prevKey: Int?
    val nextKey: Int?
}
