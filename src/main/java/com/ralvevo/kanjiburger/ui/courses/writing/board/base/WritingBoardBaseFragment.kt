/*
 * Shows the kana of one type as a five-column grid. onCreateView inflates the binding.
 * onViewCreated attaches a KanaGridAdapter to the RecyclerView, picks a fixed 51-entry list for
 * the type and copies it into the adapter's items. Both lists share one layout position by
 * position, so each katakana sits in the same cell as its hiragana counterpart.
 */
package com.ralvevo.kanjiburger.ui.courses.writing.board.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvevo.kanjiburger.data.model.enumeration.KanaType
import com.ralvevo.kanjiburger.databinding.FragmentWritingBoardBaseBinding
import kanagrid.KanaCharacter
import kanagrid.KanaGridAdapter

class WritingBoardBaseFragment constructor(
  val kanaType: KanaType
): Fragment() {

  /**
   * Assigned in onCreateView, which runs before onViewCreated reads it.
   */
  lateinit var binding: FragmentWritingBoardBaseBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentWritingBoardBaseBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Created before the list is built so the RecyclerView has an adapter from the start; its
    // items are filled at the end of this method.
    val adapter = KanaGridAdapter(kanaType)
    binding.recyclerViewWritingBoardBase.apply {
      // With five columns, entry i lands in row i / 5 and column i % 5; for example, ん at index 50
      // starts row 10 on its own.
      layoutManager = GridLayoutManager(requireContext(), 5)
      this.adapter = adapter
    }
    val kanaCharacterList: List<KanaCharacter> = when (kanaType) {
      // Each entry takes one cell. The empty entries at indexes 36 and 38 put や, ゆ and よ in
      // columns 0, 2 and 4 of row 7. The three at indexes 46 to 48 put わ in column 0 and を in
      // column 4 of row 9.
      KanaType.HIRAGANA -> listOf(
        KanaCharacter("あ", "a"),
        KanaCharacter("い", "i"),
        KanaCharacter("う", "u"),
        KanaCharacter("え", "e"),
        KanaCharacter("お", "o"),
        KanaCharacter("か", "ka"),
        KanaCharacter("き", "ki"),
        KanaCharacter("く", "ku"),
        KanaCharacter("け", "ke"),
        KanaCharacter("こ", "ko"),
        KanaCharacter("さ", "sa"),
        KanaCharacter("し", "shi"),
        KanaCharacter("す", "su"),
        KanaCharacter("せ", "se"),
        KanaCharacter("そ", "so"),
        KanaCharacter("た", "ta"),
        KanaCharacter("ち", "chi"),
        KanaCharacter("つ", "tsu"),
        KanaCharacter("て", "te"),
        KanaCharacter("と", "to"),
        KanaCharacter("な", "na"),
        KanaCharacter("に", "ni"),
        KanaCharacter("ぬ", "nu"),
        KanaCharacter("ね", "ne"),
        KanaCharacter("の", "no"),
        KanaCharacter("は", "ha"),
        KanaCharacter("ひ", "hi"),
        KanaCharacter("ふ", "fu"),
        KanaCharacter("へ", "he"),
        KanaCharacter("ほ", "ho"),
        KanaCharacter("ま", "ma"),
        KanaCharacter("み", "mi"),
        KanaCharacter("む", "mu"),
        KanaCharacter("め", "me"),
        KanaCharacter("も", "mo"),
        KanaCharacter("や", "ya"),
        KanaCharacter("", ""),
        KanaCharacter("ゆ", "yu"),
        KanaCharacter("", ""),
        KanaCharacter("よ", "yo"),
        KanaCharacter("ら", "ra"),
        KanaCharacter("り", "ri"),
        KanaCharacter("る", "ru"),
        KanaCharacter("れ", "re"),
        KanaCharacter("ろ", "ro"),
        KanaCharacter("わ", "wa"),
        KanaCharacter("", ""),
        KanaCharacter("", ""),
        KanaCharacter("", ""),
        KanaCharacter("を", "wo"),
        KanaCharacter("ん", "n")
      )

      // Same positions as the hiragana list, including the empty entries, so the grid shape does
      // not change between types.
      KanaType.KATAKANA -> listOf(
        KanaCharacter("ア", "a"),
        KanaCharacter("イ", "i"),
        KanaCharacter("ウ", "u"),
        KanaCharacter("エ", "e"),
        KanaCharacter("オ", "o"),
        KanaCharacter("カ", "ka"),
        KanaCharacter("キ", "ki"),
        KanaCharacter("ク", "ku"),
        KanaCharacter("ケ", "ke"),
        KanaCharacter("コ", "ko"),
        KanaCharacter("サ", "sa"),
        KanaCharacter("シ", "shi"),
        KanaCharacter("ス", "su"),
        KanaCharacter("セ", "se"),
        KanaCharacter("ソ", "so"),
        KanaCharacter("タ", "ta"),
        KanaCharacter("チ", "chi"),
        KanaCharacter("ツ", "tsu"),
        KanaCharacter("テ", "te"),
        KanaCharacter("ト", "to"),
        KanaCharacter("ナ", "na"),
        KanaCharacter("ニ", "ni"),
        KanaCharacter("ヌ", "nu"),
        KanaCharacter("ネ", "ne"),
        KanaCharacter("ノ", "no"),
        KanaCharacter("ハ", "ha"),
        KanaCharacter("ヒ", "hi"),
        KanaCharacter("フ", "fu"),
        KanaCharacter("ヘ", "he"),
        KanaCharacter("ホ", "ho"),
        KanaCharacter("マ", "ma"),
        KanaCharacter("ミ", "mi"),
        KanaCharacter("ム", "mu"),
        KanaCharacter("メ", "me"),
        KanaCharacter("モ", "mo"),
        KanaCharacter("ヤ", "ya"),
        KanaCharacter("", ""),
        KanaCharacter("ユ", "yu"),
        KanaCharacter("", ""),
        KanaCharacter("ヨ", "yo"),
        KanaCharacter("ラ", "ra"),
        KanaCharacter("リ", "ri"),
        KanaCharacter("ル", "ru"),
        KanaCharacter("レ", "re"),
        KanaCharacter("ロ", "ro"),
        KanaCharacter("ワ", "wa"),
        KanaCharacter("", ""),
        KanaCharacter("", ""),
        KanaCharacter("", ""),
        KanaCharacter("ヲ", "wo"),
        KanaCharacter("ン", "n")
      )
    }
    // Replaces whatever the adapter held with the chosen list instead of appending to it.
    adapter.items.apply {
      clear()
      addAll(kanaCharacterList)
    }
    // The list was changed in place, so the adapter is told to rebind every cell rather than a
    // single range.
    adapter.notifyDataSetChanged()
  }

}
