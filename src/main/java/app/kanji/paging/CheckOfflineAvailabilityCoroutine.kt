/*
 * Asks the offline pack repository whether the difficulty's pack is enabled, then either sets
 * offlineAvailable to true or posts an OfflinePackageUnavailable error on the view model.
 */
package app.kanji.paging

import com.ralvevo.kanjiburger.data.model.enumeration.Difficulty
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError

class CheckOfflineAvailabilityCoroutine(private val viewModel: KanjiListViewModel, private val difficulty: Difficulty) {

    operator fun invoke() {
        if (viewModel.offlinePackageRepository.isPackEnabled(difficulty.toKanjiFeature())) viewModel.offlineAvailable.value = true
        else viewModel.error.value = AppError.OfflinePackageUnavailable()
    }
}
