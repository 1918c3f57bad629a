/*
 * Every toolbar menu item, whatever its id, opens the settings destination of the view's nav
 * graph.
 */
package menu

import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.ralvevo.kanjiburger.R

/**
 * Home toolbar menu: opens the settings.
 */
class MenuClickListener(private val view: View) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        view.findNavController().navigate(R.id.settingsFragment)
        // True marks the click as consumed.
        return true
    }
}
