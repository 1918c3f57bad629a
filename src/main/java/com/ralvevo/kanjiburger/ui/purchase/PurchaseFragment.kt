/*
 * Hosts the purchase Compose screen inside a fragment and reports its outcome to the screen that
 * navigated here. On view creation it tints the status bar and builds a ComposeView whose content
 * gets its view model from Koin. When the screen reports a grant flag, the flag is stored as a
 * fragment result under PurchaseKey, with the boolean under IsGranted. The current destination is
 * then popped.
 */
package com.ralvevo.kanjiburger.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.findNavController
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import org.koin.androidx.compose.koinViewModel
import app.purchase.PurchaseScreen
import app.purchase.PurchaseViewModel
import app.ui.window.SystemBarsStyle

class PurchaseFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The status bar belongs to the activity window, so this colour stays after the fragment
        // leaves until another screen sets its own.
        requireActivity().window.statusBarColor = resources.getColor(R.color.colorDimGrey, null)
        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)

        val composeView = ComposeView(requireContext())
        composeView.setContent {
            val viewModel = koinViewModel<PurchaseViewModel>()

            PurchaseScreen(viewModel = viewModel) { isGranted ->
                // Save the result
                setFragmentResult(
                    PurchaseKey,
                    bundleOf(IsGranted to isGranted)
                )
                // This lookup walks the view hierarchy, so it only works once the ComposeView is
                // attached under a navigation host; otherwise it throws IllegalStateException.
                val navController = composeView.findNavController()

                // Close this screen only while the back stack still holds an entry
                if (navController.currentBackStackEntry != null) {
                    // Passing true pops this destination itself along with anything stacked above
                    // it, which returns the user to the screen that opened the purchase screen.
                    navController.popBackStack(
                        navController.currentDestination!!.id, true
                    )
                }
            }
        }
        return composeView
    }

    /**
     * Whoever listens for the result must use these same keys to read the grant flag.
     */
    companion object {
        // Key of the fragment result set by PurchaseFragment.
        const val PurchaseKey = "PurchaseKey"

        // Key for a boolean inside the result Bundle.
        const val IsGranted = "isGranted"
    }

}
