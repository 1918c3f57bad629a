/*
 * Runs as a coroutine block that decides whether a word can be shown offline. It looks up the
 * identifier's difficulty in the local store, turns it into a vocabulary feature and asks the view
 * model's feature checker whether that pack is enabled. If it is, it starts loading the word from
 * the local store. If it is not, or if any step throws, it posts OfflinePackageUnavailable.
 */
package app.ui.vocabulary

import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError
import kotlinx.coroutines.CoroutineScope

class OfflineAvailabilityCheck(
    val viewModel: VocabularyViewModel,
    val identifier: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val diff = viewModel.repository.findDifficulty(identifier, StoreType.LOCAL)
            val feature = diff.toVocabularyFeature()
            val packEnabled = viewModel.featureChecker.isPackEnabled(feature)
            if (packEnabled) {
                viewModel.loadVocabulary(identifier, StoreType.LOCAL)
            } else {
                viewModel.errorEvent.postValue(
                    AppError.OfflinePackageUnavailable())
            }
        } catch (e: Exception) {
            // postValue is used because this block runs on the IO dispatcher, off the main thread.
            viewModel.errorEvent.postValue(
                AppError.OfflinePackageUnavailable())
        }
    }

}
