/*
 * Forwards findNavController calls on the ViewBindings object to findNavControllerForView
 * unchanged.
 */
package views

import android.view.View
import androidx.navigation.NavController
import viewnavigation.findNavControllerForView

object ViewBindings {
    fun findNavController(view: View): NavController = findNavControllerForView(view)
}
