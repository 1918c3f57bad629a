/*
 * Shows the writing board for the kana type in its navigation arguments. onCreateView inflates the
 * binding; onViewCreated then titles the toolbar by that type, gives the type to the pager adapter
 * and ties the tab strip to the pager.
 */
package com.ralvevo.kanjiburger.ui.courses.writing.board

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.navigation.WritingBoardFragmentArgs
import app.navigation.WritingBoardPagerAdapter
import app.ui.window.SystemBarsStyle
import com.google.android.material.tabs.TabLayoutMediator
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.databinding.FragmentWritingBoardBinding
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment

class WritingBoardFragment: BaseFragment() {

  /**
   * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentWritingBoardBinding

  private val navArgs: WritingBoardFragmentArgs by navArgs()

  companion object {
    const val DEFAULT_TAB_INDEX = 0
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    /* Changing color of the system bars text/icons to dark mode */
    activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)
    binding = FragmentWritingBoardBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // A when expression with no else must cover every KanaType, so a new constant needs its own
    // title branch here.
    val titleRes: Int = when (navArgs.kanaType) {
      KanaType.HIRAGANA -> R.string.toolbar_title_hiragana
      KanaType.KATAKANA -> R.string.toolbar_title_katakana
    }
    binding.materialToolbarCoursesWritingKana.apply {
      setTitle(titleRes)
      setNavigationOnClickListener(this@WritingBoardFragment::onNavigationClick)
    }
    binding.viewPagerCoursesWritingKanaTab.adapter = WritingBoardPagerAdapter(
      fragment = this,
      kanaType = navArgs.kanaType
    )
    // The pager adapter is set first because attach needs it. Only position 0 gets a label; any
    // other tab is left without text.
    TabLayoutMediator(
      binding.tabLayoutCoursesWritingKana,
      binding.viewPagerCoursesWritingKanaTab
    ) { tab, position ->
      when (position) {
        0 -> tab.text = binding.root.context.getString(R.string.tabLayout_writing_board_drawing_title)
      }
    }.attach()
  }

  /**
   * Hands the toolbar's navigation click to the activity's back handling, the same as pressing
   * back.
   */
  private fun onNavigationClick(v: View) {
    requireActivity().onBackPressed()
  }

}
