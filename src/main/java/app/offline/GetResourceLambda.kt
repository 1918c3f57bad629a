/*
 * Wraps a single resource download-and-save for one id and store type so it can be started later
 * in a coroutine scope.
 */
package app.offline

import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GetResourceLambda(
    private val service: ResourceService,
    val id: String,
    val type: StoreType
) {
    /**
     * Returns the launched Job, so the caller can join or cancel that one download.
     */
    fun launchIn(scope: CoroutineScope): Job {
       return scope.launch {
            service.downloadAndSave(id, type)
        }
    }
}
