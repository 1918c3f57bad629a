/*
 * Concrete BaseLocalRepository with no members of its own, so callers get only getDatabase by
 * StoreType.
 */
package app.repository

import com.ralvevo.kanjiburger.data.local.database.ContentDatabase

class GrammarLocalRepository(
    cacheDatabase: ContentDatabase,
    localDatabase: ContentDatabase,
    featurePackageStore: FeaturePackageStore
) : BaseLocalRepository(cacheDatabase, localDatabase, featurePackageStore) {

}
