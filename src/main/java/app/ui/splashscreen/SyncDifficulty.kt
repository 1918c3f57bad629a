/*
 * Synchronizes difficulties, routing failures to the view model's errorHandler.
 */
package app.ui.splashscreen

internal suspend fun SplashscreenViewModel.syncDifficulty() {
    difficultyRepository.syncDifficulties(errorHandler)
}
