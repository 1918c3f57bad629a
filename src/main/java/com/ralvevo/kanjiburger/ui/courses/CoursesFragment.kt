/*
 * Shows the courses screen. It sets the status bar colour and inflates the layout, then, once the
 * view exists, wires a toolbar that navigates back and a ViewPager whose tabs are titled from a
 * string array by page position.
 */
package com.ralvevo.kanjiburger.ui.courses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import databinding.RowCellBinding
import ui.courses.nav.CoursesPagerAdapter
import app.ui.window.SystemBarsStyle

class CoursesFragment : BaseFragment() {

    private lateinit var binding: RowCellBinding

    /** Tab titles, in the pager's page order: video, writing, pronunciation. */
    private val tabViews: Array<String> get() = resources.getStringArray(R.array.courses_tab_titles)

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        requireActivity().window.statusBarColor = this.resources.getColor(R.color.colorLightGreen, null)
        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)

        val view = inflater.inflate(R.layout.fragment_courses, container, false)

        val binding = RowCellBinding.bind(view)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding is assigned in onCreateView, so this must run after it, which the fragment
        // lifecycle ensures.
        with(binding) {
            this.toolbar.setNavigationOnClickListener(::onClick)

            this.viewPager.adapter = CoursesPagerAdapter(this@CoursesFragment)

            // attach() links tab selection and page swipes, and the mediator calls
            // onTabConfiguration for each page to set its tab text.
            TabLayoutMediator(
                this.tabLayout, this.viewPager,
                ::onTabConfiguration
            ).attach()
        }
    }

    private fun onClick(v: View) {
        requireActivity().onBackPressed()
    }

    private fun onTabConfiguration(tab: TabLayout.Tab, position: Int) {
        // Position indexes the title array directly, so the array needs at least as many entries
        // as the pager has pages.
        tab.text = tabViews[position]
    }

}
