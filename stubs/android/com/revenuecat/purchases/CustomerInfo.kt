// Stand-in for RevenueCat's customer state (see Purchases.kt): the entitlements and whether each is active.
package com.revenuecat.purchases

data class CustomerInfo(val entitlements: EntitlementInfos)

data class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String): EntitlementInfo? = all[identifier]
}

data class EntitlementInfo(val identifier: String, val isActive: Boolean)
