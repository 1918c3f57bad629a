/*
 * Hosts the training screen's toolbar: on view creation it tints the status bar, reports a dark
 * system-bar style and wires the navigation icon to the back dispatcher. Its three ToolbarHost
 * title setters all write the same text view, so whichever is called last wins.
 */
package com.ralvevo.kanjiburger.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.window.SystemBarsStyle
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import databinding.TrainingBinding
import toolbar.ToolbarHost

class TrainingFragment : BaseFragment(), ToolbarHost {
    private lateinit var binding: TrainingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingBinding.inflate(inflater, container, false)
        // Passing a null theme resolves the color without theme attributes.
        requireActivity().window.statusBarColor = resources.getColor(R.color.colorIndianRed, null)

        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.materialToolbarTraining.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun getRootView(): View = requireView()

    override fun setTitleText(title: String) {
        binding.textViewTrainingTitle.text = title
    }

    override fun setQuestionProgress(currentQuestion: Int, totalQuestion: Int) {
        val formattedString = requireContext().resources.getString(R.string.training_game_question)
        // For question 3 of 10 the title reads the resource string, a space, then "3/10".
        binding.textViewTrainingTitle.text = "$formattedString $currentQuestion/$totalQuestion"
    }

    override fun setTitle(title: Int) {
        binding.textViewTrainingTitle.setText(title)
    }
}
