/*
 * Shows the training mode menu as a vertical list of buttons, and sets the toolbar title through
 * trainingListener when one is attached. The kana button comes first, followed by one button per
 * vocabulary mode, and each button holds an action bound to this fragment.
 */
package com.ralvevo.kanjiburger.ui.training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.TrainingVocabularyMode
import com.ralvevo.kanjiburger.ui.fragment.TrainingChildFragment
import databinding.TrainingModeBinding
import dalnotro.NavigateToKanaModeAction
import dalnotro.NavigateToVocabularyDifficultyAction
import dalnotro.TrainingModeAdapter
import dalnotro.TrainingModeButton

class TrainingModeFragment : TrainingChildFragment() {
    private lateinit var binding: TrainingModeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingModeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trainingListener?.setTitle(R.string.training_mode_title)

        val layoutManager = LinearLayoutManager(requireContext())

        binding.recyclerView.apply {
            adapter = TrainingModeAdapter(
                mutableListOf<TrainingModeButton>().apply {
                    add(
                        TrainingModeButton(R.drawable.training_mode_button_bigkana, ColorCard.BURLYWOOD, NavigateToKanaModeAction(this@TrainingModeFragment)))
                    // values() keeps declaration order, so an enum with three modes yields four
                    // buttons in all.
                    addAll(TrainingVocabularyMode.values().map { mode ->
                        TrainingModeButton(mode.getIconId(), mode.getBackgroundColor(), NavigateToVocabularyDifficultyAction(mode,this@TrainingModeFragment))
                    })
                })
            // The local layoutManager shadows the RecyclerView property inside apply, so this. is
            // needed to assign it.
            this.layoutManager = layoutManager
        }
    }
}
