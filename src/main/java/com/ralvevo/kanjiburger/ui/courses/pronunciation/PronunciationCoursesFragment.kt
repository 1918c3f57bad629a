/*
 * Shows pronunciation rules in two lists, one for vowels and one for consonants, each backed by
 * its own PronunciationCoursesAdapter in the light green card colour. onViewCreated builds each
 * list the same way: it attaches a vertical layout manager and the adapter, replaces the adapter's
 * items with fixed pairs of a romanised sound and its string resource text, and notifies the
 * adapter. Finally the long-consonant text is centred.
 */
package com.ralvevo.kanjiburger.ui.courses.pronunciation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.ui.fragment.BaseFragment
import app.ui.pronunciation.PronunciationCoursesAdapter
import app.ui.pronunciation.PronunciationCoursesRuleItem as PronunciationRuleItem
import app.ui.window.SystemBarsStyle
import app.ui.window.centerText
import viewbinding.PronunciationCoursesBinding

class PronunciationCoursesFragment : BaseFragment() {

    private lateinit var binding: PronunciationCoursesBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        activityListener?.onPurchaseSuccess(SystemBarsStyle.DARK)

        val view = inflater.inflate(R.layout.fragment_tab_courses_pronunciation, container, false)

        val binding = PronunciationCoursesBinding.bind(view)
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        PronunciationCoursesAdapter(ColorCard.LIGHT_GREEN).also { adapter ->
            binding.recyclerVowel.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
                // Turns off nested scrolling so this list takes no part in nested scrolling with a
                // scrolling parent.
                isNestedScrollingEnabled = false
            }

            // Array order is display order: a, i, u, e, o. The items are cleared before adding, so
            // the adapter ends with exactly these five rows whatever it held before.
            arrayOf(
                PronunciationRuleItem("a", getString(R.string.courses_proninciation_a)),
                PronunciationRuleItem("i", getString(R.string.courses_proninciation_i)),
                PronunciationRuleItem("u", getString(R.string.courses_proninciation_u)),
                PronunciationRuleItem("e", getString(R.string.courses_proninciation_e)),
                PronunciationRuleItem("o", getString(R.string.courses_proninciation_o))
            ).asList()
                .let { items ->
                    adapter.items.clear()
                    adapter.items.addAll(items)
                    // Tells the RecyclerView to rebind all rows from the edited items list.
                    adapter.notifyDataSetChanged()
                }
        }

        // A second adapter instance lets the consonant list hold its own items apart from the
        // vowels.
        PronunciationCoursesAdapter(ColorCard.LIGHT_GREEN).also { adapter ->
            binding.recyclerConsonant.apply {
                layoutManager = LinearLayoutManager(requireContext())
                this.adapter = adapter
                isNestedScrollingEnabled = false
            }

            // Seven consonant rules in display order, with the digraphs sh and ch as single
            // entries.
            arrayOf(
                PronunciationRuleItem("s", getString(R.string.courses_proninciation_s)),
                PronunciationRuleItem("sh", getString(R.string.courses_proninciation_sh)),
                PronunciationRuleItem("ch", getString(R.string.courses_proninciation_ch)),
                PronunciationRuleItem("h", getString(R.string.courses_proninciation_h)),
                PronunciationRuleItem("r", getString(R.string.courses_proninciation_r)),
                PronunciationRuleItem("w", getString(R.string.courses_proninciation_w)),
                PronunciationRuleItem("j", getString(R.string.courses_proninciation_j))

            ).asList()
                .let { items ->
                    adapter.items.clear()
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                }
        }

        binding.textLongConsonant.centerText()

    }

}
