/*
 * Base for fragments nested two levels under a ToolbarHost fragment, which is stored in
 * trainingListener once the view exists.
 */
package com.ralvevo.kanjiburger.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import listener.ToolbarHost

abstract class TrainingChildFragment : Fragment() {

    var trainingListener: ToolbarHost? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This throws if either parent fragment is missing or the grandparent is not a
        // ToolbarHost.
        trainingListener = requireParentFragment().requireParentFragment() as ToolbarHost
    }
}
