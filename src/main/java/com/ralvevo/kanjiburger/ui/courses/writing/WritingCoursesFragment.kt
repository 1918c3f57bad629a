/*
 * Shows the writing-course screen. After inflating its layout with the dark bar style, it centers
 * the text of the four lesson labels and attaches card listeners, both given index 0, to the
 * hiragana and katakana board buttons.
 */
package com.ralvevo.kanjiburger.ui.courses.writing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import app.ui.window.SystemBarsStyle
import app.ui.window.centerText
import card.CardClickListener
import card.CardTouchListener
import viewbindings.FragmentTabCoursesWritingBinding

class WritingCoursesFragment : BaseFragment() {

    lateinit var binding: FragmentTabCoursesWritingBinding

    companion object {
        const val initialIndex = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)
        binding = FragmentTabCoursesWritingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.textViewCoursesWritingHiraganaLesson.centerText()
        binding.textViewCoursesWritingKatakanaLesson.centerText()
        binding.textViewCoursesWritingKanjiLesson.centerText()
        binding.textViewCoursesWritingRomajiLesson.centerText()
        binding.constraintLayoutCoursesWritingHiraganaBoardButton.setOnClickListener(
            CardClickListener(view, 0)
        )
        // CardTouchListener is passed to setOnClickListener, so here it acts as a click listener;
        // the kanji and romaji labels get no listener.
        binding.constraintLayoutCoursesWritingKatakanaBoardButton.setOnClickListener(
            CardTouchListener(view, 0)
        )
    }
}
