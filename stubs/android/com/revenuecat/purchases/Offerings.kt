// Stand-in for RevenueCat's catalogue types (see Purchases.kt): offerings, packages, products.
package com.revenuecat.purchases

data class Offerings(val current: Offering?, val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]
}

data class Offering(val identifier: String, val availablePackages: List<Package>) {
    val monthly: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.MONTHLY }
    val annual: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.ANNUAL }
    val lifetime: Package? get() = availablePackages.firstOrNull { it.packageType == PackageType.LIFETIME }
}

data class Package(
    val identifier: String,
    val packageType: PackageType,
    val product: StoreProduct,
    val offering: String
)

/**
 * Three types only; RevenueCat's PackageType also has WEEKLY, SIX_MONTH, CUSTOM, UNKNOWN and
 * others.
 */
enum class PackageType { MONTHLY, ANNUAL, LIFETIME }

/** [price] is the formatted price shown to the user. */
data class StoreProduct(val sku: String, val price: String)

data class StoreTransaction(val productId: String, val purchaseTime: Long)
