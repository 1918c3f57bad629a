/*
 * Shows three grids of kana combination cards, choosing hiragana or katakana spellings from the
 * kanaType given to the constructor. onCreateView inflates the binding, and onViewCreated runs
 * after it, so binding is already set there. onViewCreated centres the definition text and then
 * sets up each of the three sections the same way: it makes a light-green KanaCardAdapter,
 * attaches it with a three-column grid to that section's RecyclerView, and submits a fixed list of
 * KanaPair values pairing each kana with its romanization.
 */
package com.ralvevo.kanjiburger.ui.courses.writing.board.combination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import databinding.FragmentWritingBoardCombinationsBinding
import kana.KanaCardAdapter
import kana.KanaPair
import app.ui.window.centerText

/**
 * kanaType is read only in onViewCreated, where it decides which of two fixed lists each section
 * receives.
 */
class WritingBoardCombinationFragment(private val kanaType: KanaType) : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWritingBoardCombinationsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentWritingBoardCombinationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.textViewWritingBoardCombinationDefinition.centerText()

// Classic
        val adapterClassic = KanaCardAdapter(ColorCard.LIGHT_GREEN)
        // All three grids use three columns, so each ya/yu/yo triple fills one row: 21 classic
        // pairs give 7 rows, 9 dakuten pairs give 3 rows and 3 handakuten pairs give 1 row.
        binding.recyclerViewWritingBoardCombinationClassic.apply {
            layoutManager =
                GridLayoutManager(requireContext(), 3)
            adapter = adapterClassic
            // Nested scrolling is turned off, so this grid does not take part in nested scrolling
            // with its parent.
            isNestedScrollingEnabled = false
        }
        // Because this when is used as a value, it must cover every KanaType; a new constant would
        // need its own list here, or the code would not compile.
        val classicList = when (kanaType) {
            KanaType.HIRAGANA -> listOf(
                KanaPair("きゃ", "kya"),
                KanaPair("きゅ", "kyu"),
                KanaPair("きょ", "kyo"),
                KanaPair("しゃ", "sha"),
                KanaPair("しゅ", "shu"),
                KanaPair("しょ", "sho"),
                KanaPair("ちゃ", "cha"),
                KanaPair("ちゅ", "chu"),
                KanaPair("ちょ", "cho"),
                KanaPair("にゃ", "nya"),
                KanaPair("にゅ", "nyu"),
                KanaPair("にょ", "nyo"),
                KanaPair("ひゃ", "hya"),
                KanaPair("ひゅ", "hyu"),
                KanaPair("ひょ", "hyo"),
                KanaPair("みゃ", "mya"),
                KanaPair("みゅ", "myu"),
                KanaPair("みょ", "myo"),
                KanaPair("りゃ", "rya"),
                KanaPair("りゅ", "ryu"),
                KanaPair("りょ", "ryo")
            )
            KanaType.KATAKANA -> listOf(
                KanaPair("キャ", "kya"),
                KanaPair("キュ", "kyu"),
                KanaPair("キョ", "kyo"),
                KanaPair("シャ", "sha"),
                KanaPair("シュ", "shu"),
                KanaPair("ショ", "sho"),
                KanaPair("チャ", "cha"),
                KanaPair("チュ", "chu"),
                KanaPair("チョ", "cho"),
                KanaPair("ニャ", "nya"),
                KanaPair("ニュ", "nyu"),
                KanaPair("ニョ", "nyo"),
                KanaPair("ヒャ", "hya"),
                KanaPair("ヒュ", "hyu"),
                KanaPair("ヒョ", "hyo"),
                KanaPair("ミャ", "mya"),
                KanaPair("ミュ", "myu"),
                KanaPair("ミョ", "myo"),
                KanaPair("リャ", "rya"),
                KanaPair("リュ", "ryu"),
                KanaPair("リョ", "ryo")
            )
        }
        // The list is submitted only after the adapter is attached to its RecyclerView.
        adapterClassic.submitList(classicList)

// Dakuten
        val adapterDakuten = KanaCardAdapter(ColorCard.LIGHT_GREEN)
        binding.recyclerViewWritingBoardCombinationDakuten.apply {
            layoutManager =
                GridLayoutManager(requireContext(), 3)
            adapter = adapterDakuten
            isNestedScrollingEnabled = false
        }
        // Voiced combinations follow the same ya, yu, yo order per consonant; the j row is
        // romanized as ja, ju, jo rather than with a y.
        val dakutenList = when (kanaType) {
            KanaType.HIRAGANA -> listOf(
                KanaPair("ぎゃ", "gya"),
                KanaPair("ぎゅ", "gyu"),
                KanaPair("ぎょ", "gyo"),
                KanaPair("じゃ", "ja"),
                KanaPair("じゅ", "ju"),
                KanaPair("じょ", "jo"),
                KanaPair("びゃ", "bya"),
                KanaPair("びゅ", "byu"),
                KanaPair("びょ", "byo")
            )
            KanaType.KATAKANA -> listOf(
                KanaPair("ギャ", "gya"),
                KanaPair("ギュ", "gyu"),
                KanaPair("ギョ", "gyo"),
                KanaPair("ジャ", "ja"),
                KanaPair("ジュ", "ju"),
                KanaPair("ジョ", "jo"),
                KanaPair("ビャ", "bya"),
                KanaPair("ビュ", "byu"),
                KanaPair("ビョ", "byo")
            )
        }
        // Same pattern as the classic grid, using this section's own adapter.
        adapterDakuten.submitList(dakutenList)

// Handakuten
        val adapterHandakuten = KanaCardAdapter(ColorCard.LIGHT_GREEN)
        binding.recyclerViewWritingBoardCombinationHandakuten.apply {
            layoutManager =
                GridLayoutManager(requireContext(), 3)
            adapter = adapterHandakuten
            isNestedScrollingEnabled = false
        }
        // Only the p row has handakuten combinations here, so this section has exactly one row of
        // three cards.
        val handakutenList = when (kanaType) {
            KanaType.HIRAGANA -> listOf(
                KanaPair("ぴゃ", "pya"),
                KanaPair("ぴゅ", "pyu"),
                KanaPair("ぴょ", "pyo")
            )
            KanaType.KATAKANA -> listOf(
                KanaPair("ピャ", "pya"),
                KanaPair("ピュ", "pyu"),
                KanaPair("ピョ", "pyo")
            )
        }
        // Last of the three submissions; no further setup follows in onViewCreated.
        adapterHandakuten.submitList(handakutenList)

    }

}
