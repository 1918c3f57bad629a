package app.purchase

import androidx.annotation.StringRes
import com.revenuecat.purchases.PackageType

/**
 * One package shown on the purchase screen: [id] is the store product id passed back to
 * purchase(), [description] its price and [label] the name of its period.
 */
data class PackageOption(
    val id: String,
    val description: String,
    @StringRes val label: Int,
    val type: PackageType,
)
