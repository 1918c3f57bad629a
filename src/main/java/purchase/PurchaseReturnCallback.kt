package purchase

import callback.ResultCallback
import com.ralvevo.kanjiburger.data.model.enumeration.FeaturePackage
import com.ralvevo.kanjiburger.ui.settings.SettingsFragment

/**
 * Back from the purchase screen with the purchase granted: the package tap goes on as if it had
 * been purchased already.
 */
class PurchaseReturnCallback(
    private val fragment: SettingsFragment,
    private val item: FeaturePackage,
    private val onSuccess: () -> Unit
) : ResultCallback {
    override fun invoke() = SettingsFragment.activateFeaturePackage(fragment, item, onSuccess)
}
