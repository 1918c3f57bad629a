package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates only when the current destination (or its graph) holds the action, so a second tap
 * made while the first navigation runs is ignored instead of throwing.
 */
fun NavController.navigateSafely(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

fun NavController.navigateTo(directions: NavDirections) = navigateSafely(directions)

fun NavController.navTo(directions: NavDirections) = navigateSafely(directions)

fun NavController.navToAsModal(directions: NavDirections, ttsKanji: Boolean = false) = navigateSafely(directions)

fun navigate(navController: NavController, directions: NavDirections) = navController.navigateSafely(directions)

fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
