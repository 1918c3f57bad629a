/*
 * Drives a purchase screen through the RevenueCat SDK by loading an offering, exposing its
 * monthly, annual and lifetime packages as display options in a StateFlow, and running purchase
 * and restore flows. showMessage redeems a code through the repository, keeps the returned
 * promotion access and then loads the offering it names. setOfferingId also caches the SDK Package
 * objects, and purchase can only find a package after that has run. Each async action raises
 * isLoading first and lowers it in its callbacks, while errors and one-off events go to Compose
 * state holders that the UI reads.
 */
package app.purchase

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.offline.PurchaseService
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesErrorCode
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.api.model.response.PurchasePromotionAccessResponse
import com.ralvevo.kanjiburger.utils.visualEvent.VisualEvent
import com.ralvevo.kanjiburger.utils.visualEvent.error.PurchaseVisualError
import com.ralvevo.kanjiburger.utils.visualEvent.error.VisualError
import com.ralvevo.kanjiburger.utils.visualEvent.information.PurchaseVisualInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The repository is used only for promotion codes; everything about packages, purchases and
 * entitlements goes through Purchases.sharedInstance.
 */
class PurchaseViewModelImpl(private val repository: PurchaseService) :
    PurchaseViewModel() {

    /**
     * Every change goes through update with copy, so callbacks on different threads each change
     * only their own fields.
     */
    private val state = MutableStateFlow(PurchaseViewState())
    override val events: StateFlow<PurchaseViewState> = state.asStateFlow()

    /**
     * These hold the real SDK Package objects, because purchasePackageWith needs a Package and the
     * view state keeps only the display PackageOption built from it.
     */
    private val monthlyPackage = mutableStateOf<Package?>(null)
    private val annualPackage = mutableStateOf<Package?>(null)
    private val lifetimePackage = mutableStateOf<Package?>(null)

    private val _error = mutableStateOf<VisualError?>(null)
    /**
     * The setter is public so the UI can clear a shown error by assigning null.
     */
    override var error: VisualError?
        get() = _error.value
        set(value) { _error.value = value }

    private val _event = mutableStateOf<VisualEvent?>(null)
    /**
     * This is read-only from outside and is written only inside purchase and restore callbacks.
     */
    override val event: VisualEvent?
        get() = _event.value

    /**
     * This is set when a code is redeemed and read after a successful purchase; null means there
     * is no promotion to consume.
     */
    private var promotionAccess: PurchasePromotionAccessResponse? = null


    /**
     * The code is redeemed on the IO dispatcher, and on success the offering named in the response
     * replaces whatever packages were loaded before.
     */
    override fun showMessage(code: String) {
        state.update { it.copy(isLoading = true) }

        viewModelScope.launch(Dispatchers.IO) {
            repository.askPromotion(code)
                .onSuccess {
                    promotionAccess = it
                    setOfferingId(it.offerIdentifier)
                    state.update { it.copy(isLoading = false) }
                }
                .onFailure {
                    state.update { it.copy(isLoading = false) }
                    // Failures that are not a VisualError only clear the loading flag and show
                    // nothing.
                    if (it !is VisualError) return@onFailure
                    showError(it)
                }
        }
    }


    /**
     * A null id selects the current offering, otherwise the offering is looked up by identifier.
     * If no offering matches, or it has no packages, the state keeps its previous options.
     */
    override fun setOfferingId(offeringId: String?) {
        Purchases.sharedInstance.getOfferingsWith(onError = {
            showError(PurchaseVisualError.PurchaseGetOfferError)
        }) { offerings ->
            Timber.tag("PurchaseViewModel")
            Timber.d(offerings.toString())

            val selectedOffering: Offering? =
                if (offeringId != null) offerings[offeringId] else offerings.current

            selectedOffering?.let { selectedOffering ->
                selectedOffering.availablePackages.let {
                    if (it.isNotEmpty()) {
                        Timber.tag("PurchaseViewModel")
                        Timber.d(it.toString())

                        // Only the first package of each type is kept, so any later duplicates of
                        // that type are ignored.
                        monthlyPackage.value =
                            it.firstOrNull {
                                it.packageType == PackageType.MONTHLY
                            }


                        state.update {
                            // The id is the product SKU, which purchase later matches against. For
                            // example, an offering with only MONTHLY and LIFETIME packages leaves
                            // annualPackage null here.
                            it.copy(monthlyPackage = monthlyPackage.value?.let {
                                PackageOption(
                                    id = it.product.sku,
                                    description = it.product.price,
                                    label = R.string.purchase_monthly,
                                    type = PackageType.MONTHLY
                                )
                            })
                        }

                        annualPackage.value =
                            it.firstOrNull {
                                it.packageType == PackageType.ANNUAL
                            }

                        state.update {
                            it.copy(annualPackage = annualPackage.value?.let {
                                PackageOption(
                                    id = it.product.sku,
                                    description = it.product.price,
                                    label = R.string.purchase_annual,
                                    type = PackageType.ANNUAL
                                )
                            })
                        }

                        lifetimePackage.value =
                            it.firstOrNull {
                                it.packageType == PackageType.LIFETIME
                            }

                        state.update {
                            it.copy(lifetimePackage = lifetimePackage.value?.let {
                                PackageOption(
                                    id = it.product.sku,
                                    description = it.product.price,
                                    label = R.string.purchase_lifetime,
                                    type = PackageType.LIFETIME
                                )
                            })
                        }
                    }
                }
            }
        }
    }


    /**
     * The packageIdentifier must be a SKU taken from one of the PackageOption ids published in
     * state.
     */
    override fun purchase(activity: Activity, packageIdentifier: String) {
        state.update { it.copy(isLoading = true) }

        val listOfPackages =
            listOf<Package?>(monthlyPackage.value, annualPackage.value, lifetimePackage.value)

        // A null slot yields a null SKU, which never equals the non-null identifier, so empty
        // slots are skipped. If nothing matches, no purchase is started.
        val p = listOfPackages.firstOrNull { it?.product?.sku == packageIdentifier }

        p?.let {
            Purchases.sharedInstance.purchasePackageWith(
                activity,
                it,
                onError = { error, userCancelled ->
                    Timber.tag("PurchaseViewModel")
                    Timber.e(error.toString())
                    state.update { it.copy(isLoading = false) }

                    val e = if (error.code == PurchasesErrorCode.PurchaseCancelledError || userCancelled) {
                        // A cancel flagged either by the error code or by the userCancelled
                        // argument maps to the cancelled error, and every other failure maps to
                        // the generic purchase error.
                        PurchaseVisualError.PurchaseCancelledError
                    } else {
                        PurchaseVisualError.PurchaseMakeError
                    }
                    showError(e)
                },
                onSuccess = { _, customerInfo ->
                    if (customerInfo.entitlements["kanjiburger_all"]?.isActive == true) {
                        // Consumption runs in the background, so the loading flag and the success
                        // event below are set without waiting for it.
                        viewModelScope.launch(Dispatchers.IO) {
                            // Without a redeemed promotion there is nothing to consume, and the
                            // purchase still counts as successful.
                            val access = promotionAccess ?: return@launch
                            repository.consumePromotion(access)
                                .onFailure {
                                    if (it !is VisualError) return@onFailure
                                    Timber.e(it)
                                    showError(it)
                                }

                        }
                        state.update { it.copy(isLoading = false) }
                        _event.value = PurchaseVisualInformation.PurchaseSuccess
                    }
                }
            )
        }
    }

    override fun restorePurchases() {
        // Restore purchases via the RevenueCat SDK
        state.update { it.copy(isLoading = true) }

        // Any SDK error maps to the same restore error, and its details are not inspected.
        Purchases.sharedInstance.restorePurchasesWith(
            onError = { error ->
                state.update { it.copy(isLoading = false) }
                showError(PurchaseVisualError.PurchaseRestoreUnknownError)
            },
            onSuccess = { customerInfo ->
                state.update { it.copy(isLoading = false) }

                if (customerInfo.entitlements["kanjiburger_all"]?.isActive == true) {
                    // The 'kanjiburger_all' entitlement is active.
                    _event.value = PurchaseVisualInformation.PurchaseRestored
                } else {
                    // Restore finished without an active entitlement.
                    showError(PurchaseVisualError.PurchaseRestoreEmptyError)
                }
            }
        )

    }


    /**
     * This only stores the error; the UI picks it up through the error property.
     */
    override fun showError(error: VisualError) {
        _error.value = error
    }

}
