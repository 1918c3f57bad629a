package app.ui.splashscreen

import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.utils.visualEvent.error.AppError

internal suspend fun SplashscreenViewModel.checkOfflineAvailability() {
    // Offline mode is possible as soon as one feature package is available
    val isAvailable = FeaturePackage.values().any { featurePackage ->
        featurePackageRepository.preferenceProvider.getFeaturePackageStatus(featurePackage)?.isOffline ?: false
    }
    if(isAvailable) {
        offlineAvailable.postValue(true)
    }
    else {
        // When no package is available, an error is posted and offlineAvailable is left unchanged.
        errorEvent.postValue(AppError.OfflineUnavailable())
    }
}
