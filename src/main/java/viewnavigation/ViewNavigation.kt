/*
 * Returns the NavController that owns a view, through Navigation.findNavController.
 */
package viewnavigation

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

fun findNavControllerForView(view: View): NavController = Navigation.findNavController(view)
