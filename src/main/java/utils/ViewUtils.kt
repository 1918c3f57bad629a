/*
 * Object form of the navigateSafely extension, for callers that pass the NavController as an
 * argument.
 */
package utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.navigateSafely

object ViewUtils {
    fun navigateSafely(navController: NavController, directions: NavDirections) =
        navController.navigateSafely(directions)
}
