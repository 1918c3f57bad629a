/*
 * Three names for one navigation call on NavController. Each passes its directions straight to the
 * same imported navigation helper and returns its result.
 */
package extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import navigation.navigateSafely as navigateIfActionExists

fun NavController.navigateSafely(directions: NavDirections) = navigateIfActionExists(directions)

fun NavController.navigateSafe(directions: NavDirections) = navigateIfActionExists(directions)

fun NavController.navigateTo(directions: NavDirections) = navigateIfActionExists(directions)
