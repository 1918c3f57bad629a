package app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.offline.ResourceService
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import kotlinx.coroutines.Dispatchers

/**
 * Reads the write helper's stroke-order animation (Lottie JSON) from the resources.
 */
class SearchViewModel(
    private val resourceService: ResourceService
) : ViewModel() {

    /**
     * Emits the animation's JSON, or an empty string when the resource is missing.
     */
    fun hackBlock(identifier: String?, store: StoreType): LiveData<String> = liveData(Dispatchers.IO) {
        emit(identifier?.let { resourceService.getResourceBytes(it, store) }?.decodeToString() ?: "")
    }
}
