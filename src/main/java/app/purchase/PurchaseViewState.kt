/*
 * Immutable snapshot of the purchase screen, holding three optional packages and a loading flag.
 */
package app.purchase

data class PurchaseViewState(
    val monthlyPackage: PackageOption? = null,
    val annualPackage: PackageOption? = null,
    val lifetimePackage: PackageOption? = null,
    val isLoading: Boolean = false,
)
