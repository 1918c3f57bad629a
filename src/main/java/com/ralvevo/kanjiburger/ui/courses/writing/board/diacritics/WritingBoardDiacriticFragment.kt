/*
 * Shows a fixed reference table of kana next to their voiced or semi-voiced forms, in hiragana or
 * katakana as chosen when the fragment is built. onCreateView inflates the layout and stores its
 * binding. onViewCreated then gives each of five RecyclerViews its own DiacriticRowAdapter and
 * LinearLayoutManager, all using one divider color, and fills each list with five hard-coded
 * DiacriticRow entries picked by kanaType. The binding must be set in onCreateView before
 * onViewCreated reads it. The rows are set once and never change afterwards.
 */
package com.ralvevo.kanjiburger.ui.courses.writing.board.diacritics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.databinding.FragmentWritingBoardDiacriticBinding
import diacritic.DiacriticRow
import diacritic.DiacriticRowAdapter
import app.ui.window.centerText

/**
 * The only constructor takes the script to display, so kanaType stays fixed for the whole life of
 * this fragment instance.
 */
class WritingBoardDiacriticFragment : Fragment {

    /**
     * This is lateinit, so reading it before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentWritingBoardDiacriticBinding
    /**
     * Each of the five when expressions below has no else branch. They compile only while HIRAGANA
     * and KATAKANA cover every KanaType value, so a new constant forces all five to be updated.
     */
    private val kanaType: KanaType

    constructor(kanaType: KanaType) : super() {
        this.kanaType = kanaType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment returns the view and the FragmentManager
        // attaches it to the container.
        val view = inflater.inflate(R.layout.fragment_writing_board_diacritic, container, false)
        // The binding wraps the view that was just inflated rather than inflating a second copy.
        binding = FragmentWritingBoardDiacriticBinding.bind(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // centerText is applied to both definition text views before any list is filled.
        binding.textViewWritingBoardDiacriticDefinitionDakuten.centerText()
        binding.textViewWritingBoardDiacriticDefinitionHandakuten.centerText()

        // This single value is passed to all five adapters, so changing it here recolors the
        // dividers of every list.
        val dividerColor = ColorCard.LIGHT_GREEN

        val kgAdapter = DiacriticRowAdapter(dividerColor)
        val kgLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewWritingBoardDiacriticKg.apply {
            layoutManager = kgLayoutManager
            adapter = kgAdapter
            // Nested scrolling is turned off for this list, and the same is done for the other
            // four lists.
            isNestedScrollingEnabled = false
        }
        // Each row holds the base kana and its romaji, then the marked kana and its romaji. For
        // example, the first hiragana row pairs か "ka" with が "ga".
        val kgRows = when (kanaType) {
            KanaType.HIRAGANA -> listOf(
                DiacriticRow("か", "ka", "が", "ga"),
                DiacriticRow("き", "ki", "ぎ", "gi"),
                DiacriticRow("く", "ku", "ぐ", "gu"),
                DiacriticRow("け", "ke", "げ", "ge"),
                DiacriticRow("こ", "ko", "ご", "go")
            )
            KanaType.KATAKANA -> listOf(
                DiacriticRow("カ", "ka", "ガ", "ga"),
                DiacriticRow("キ", "ki", "ギ", "gi"),
                DiacriticRow("ク", "ku", "グ", "gu"),
                DiacriticRow("ケ", "ke", "ゲ", "ge"),
                DiacriticRow("コ", "ko", "ゴ", "go")
            )
        }
        // Rows are handed over after the adapter is attached to its RecyclerView, and this happens
        // only once per view creation.
        kgAdapter.setRows(kgRows)
        val tdAdapter = DiacriticRowAdapter(dividerColor)
        val tdLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewWritingBoardDiacriticTd.apply {
            layoutManager = tdLayoutManager
            adapter = tdAdapter
            isNestedScrollingEnabled = false
        }
        // This list maps ち to "dji" and つ to "zu". The second one is the same romaji that the sz
        // list gives for ず.
        val tdRows = when (kanaType) {
            KanaType.HIRAGANA -> listOf(
                DiacriticRow("た", "ta", "だ", "da"),
                DiacriticRow("ち", "chi", "ぢ", "dji"),
                DiacriticRow("つ", "tsu", "づ", "zu"),
                DiacriticRow("て", "te", "で", "de"),
                DiacriticRow("と", "to", "ど", "do")
            )
            KanaType.KATAKANA -> listOf(
                DiacriticRow("タ", "ta", "ダ", "da"),
                DiacriticRow("チ", "chi", "ヂ", "dji"),
                DiacriticRow("ツ", "tsu", "ヅ", "zu"),
                DiacriticRow("テ", "te", "デ", "de"),
                DiacriticRow("ト", "to", "ド", "do")
            )
        }
        tdAdapter.setRows(tdRows)
        val hbAdapter = DiacriticRowAdapter(dividerColor)
        val hbLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewWritingBoardDiacriticHb.apply {
            layoutManager = hbLayoutManager
            adapter = hbAdapter
            isNestedScrollingEnabled = false
        }
        // The hb list and the hp list further down use the same five base kana. Here the marked
        // column holds the b-sound forms.
        val hbRows = when (kanaType) {
            KanaType.HIRAGANA -> listOf(
                DiacriticRow("は", "ha", "ば", "ba"),
                DiacriticRow("ひ", "hi", "び", "bi"),
                DiacriticRow("ふ", "fu", "ぶ", "bu"),
                DiacriticRow("へ", "he", "べ", "be"),
                DiacriticRow("ほ", "ho", "ぼ", "bo")
            )
            KanaType.KATAKANA -> listOf(
                DiacriticRow("ハ", "ha", "バ", "ba"),
                DiacriticRow("ヒ", "hi", "ビ", "bi"),
                DiacriticRow("フ", "fu", "ブ", "bu"),
                DiacriticRow("ヘ", "he", "ベ", "be"),
                DiacriticRow("ホ", "ho", "ボ", "bo")
            )
        }
        hbAdapter.setRows(hbRows)
        val szAdapter = DiacriticRowAdapter(dividerColor)
        val szLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewWritingBoardDiacriticSz.apply {
            layoutManager = szLayoutManager
            adapter = szAdapter
            isNestedScrollingEnabled = false
        }
        // The lists are independent of each other, so the order in which the five are set up has
        // no effect on the result.
        val szRows = when (kanaType) {
            KanaType.HIRAGANA -> listOf(
                DiacriticRow("さ", "sa", "ざ", "za"),
                DiacriticRow("し", "shi", "じ", "ji"),
                DiacriticRow("す", "su", "ず", "zu"),
                DiacriticRow("せ", "se", "ぜ", "ze"),
                DiacriticRow("そ", "so", "ぞ", "zo")
            )
            KanaType.KATAKANA -> listOf(
                DiacriticRow("サ", "sa", "ザ", "za"),
                DiacriticRow("シ", "shi", "ジ", "ji"),
                DiacriticRow("ス", "su", "ズ", "zu"),
                DiacriticRow("セ", "se", "ゼ", "ze"),
                DiacriticRow("ソ", "so", "ゾ", "zo")
            )
        }
        szAdapter.setRows(szRows)
        val hpAdapter = DiacriticRowAdapter(dividerColor)
        val hpLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewWritingBoardDiacriticHp.apply {
            layoutManager = hpLayoutManager
            adapter = hpAdapter
            isNestedScrollingEnabled = false
        }
        // Here the same は to ほ base kana are paired with their p-sound forms, for example は "ha"
        // with ぱ "pa".
        val hpRows = when (kanaType) {
            KanaType.HIRAGANA -> listOf(
                DiacriticRow("は", "ha", "ぱ", "pa"),
                DiacriticRow("ひ", "hi", "ぴ", "pi"),
                DiacriticRow("ふ", "fu", "ぷ", "pu"),
                DiacriticRow("へ", "he", "ぺ", "pe"),
                DiacriticRow("ほ", "ho", "ぽ", "po")
            )
            KanaType.KATAKANA -> listOf(
                DiacriticRow("ハ", "ha", "パ", "pa"),
                DiacriticRow("ヒ", "hi", "ピ", "pi"),
                DiacriticRow("フ", "fu", "プ", "pu"),
                DiacriticRow("ヘ", "he", "ペ", "pe"),
                DiacriticRow("ホ", "ho", "ポ", "po")
            )
        }
        // This fills the last of the five lists, and after it the screen holds no state that
        // changes.
        hpAdapter.setRows(hpRows)
    }
}
