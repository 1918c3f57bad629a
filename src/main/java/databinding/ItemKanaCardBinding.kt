/*
 * Inflates the kana card item and resolves its seven child views once, at construction, into
 * read-only typed properties. The constructor is private, so every instance comes from inflate and
 * wraps the view that inflate returned.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvevo.kanjiburger.R

/**
 * View binding of res/layout/item_kana_card.xml (one page of the kana viewer), written by hand.
 */
class ItemKanaCardBinding private constructor(val root: View) {
    /**
     * Each property is declared non-null, so a lookup that finds nothing throws a
     * NullPointerException while the binding is being constructed, before inflate returns.
     */
    val cardView: LinearLayout = root.findViewById(R.id.cardView_kana_card)
    val textViewKanaCardKana: TextView = root.findViewById(R.id.textView_kana_card_kana)
    val textViewKanaCardRomaji: TextView = root.findViewById(R.id.textView_kana_card_romaji)
    val imageViewKanaCard: ImageView = root.findViewById(R.id.imageView_kana_card)
    val textViewKanaCardTip: TextView = root.findViewById(R.id.textView_kana_card_tip)
    val buttonKanaCardSound: Button = root.findViewById(R.id.button_kana_card_sound)
    val buttonKanaCardWriteHelper: Button = root.findViewById(R.id.button_kana_card_write_helper)

    companion object {
        // With attachToParent true, LayoutInflater.inflate returns parent instead of the new item,
        // so root becomes parent and all seven lookups search the parent's whole subtree; with
        // false, root is the card itself.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) =
            ItemKanaCardBinding(inflater.inflate(R.layout.item_kana_card, parent, attachToParent))
    }
}
