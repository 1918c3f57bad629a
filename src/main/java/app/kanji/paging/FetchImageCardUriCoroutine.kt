/*
 * Suspends while the view model's resource repository resolves an image key in the given store to
 * a nullable Uri.
 */
package app.kanji.paging

import android.net.Uri
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType

class FetchImageCardUriCoroutine(private val viewModel: KanjiListViewModel, private val imageKey: String, private val storeType: StoreType) {

    suspend operator fun invoke(): Uri? = viewModel.kanjiRepository.getResourceUri(imageKey, storeType)
}
