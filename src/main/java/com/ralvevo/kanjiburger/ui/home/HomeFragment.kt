/*
 * Home screen that inflates fragment_home, wires click listeners to its cards and toolbar menu,
 * and changes the system-bar style after a purchase. onCreateView sets the status-bar color and
 * asks for the LIGHT style. onViewCreated then observes a Result<Boolean> from
 * billingListener.createPresenter and asks for DARK when it reports true.
 */
package com.ralvevo.kanjiburger.ui.home

import action.HomeClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import card.CardClickListener
import card.CardTouchListener
import com.google.android.material.appbar.MaterialToolbar
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import databinding.HomeBinding
import host.ActivityListener
import menu.MenuClickListener
import app.ui.window.SystemBarsStyle
import app.util.Result

class HomeFragment : BaseFragment()
{
    // region Members

    lateinit var binding: HomeBinding

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // endregion

    // region Override methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // set color for status bar.
        requireActivity().window.statusBarColor = resources.getColor(R.color.colorBackground, null)

        // onAttach runs before onCreateView, so activityListener is already set here, and LIGHT is
        // requested each time the view is created.
        activityListener?.onPurchaseSuccess(SystemBarsStyle.LIGHT)

        val root = inflater.inflate(R.layout.fragment_home, container, false)

        // binding is lateinit; onViewCreated can read it because onCreateView always assigns it
        // first.
        binding = HomeBinding.bind(root)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // Each listener gets the root view and a number; what that number selects is decided
        // inside the listener class.
        binding.cardViewHomeButtonHiragana.setOnClickListener(HomeClickListener(view, 0))

        binding.cardViewHomeButtonKatakana.setOnClickListener(CardClickListener(view, 1))
        binding.cardViewHomeButtomKanji.setOnClickListener(CardTouchListener(view, 1))
        binding.cardViewHomeButtonCourse.setOnClickListener(HomeClickListener(view, 1))

        binding.cardViewHomeButtonTraining.setOnClickListener(CardClickListener(view, 2))
        binding.cardViewHomeButtonDictionary.setOnClickListener(CardTouchListener(view, 2))

        // Only a non-null Result whose value is true switches to DARK; null or false leaves the
        // LIGHT style from onCreateView.
        val callback = Observer<Result<Boolean>> {
                hasPurchased -> if (hasPurchased?.value == true) {
            //Call status activity.
            val statusAct = (activity as ActivityListener)
            statusAct.onPurchaseSuccess(SystemBarsStyle.DARK)
        }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed; if
        // billingListener or the returned LiveData is null, nothing is observed.
        billingListener?.createPresenter(callback)?.observe(viewLifecycleOwner, callback)

        ((binding.materialToolbarHome) as MaterialToolbar).setOnMenuItemClickListener(MenuClickListener(view))
    }

    // endregion
}
