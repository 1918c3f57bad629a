package app.fenletia

import android.view.View
import app.kanji.ActionPayload
import com.ralvevo.kanjiburger.ui.kanji.card.FenleTiaFragment

/**
 * Image load callback.
 */
class FenleTiaCallback(
    val view: FenleTiaFragment,
    val item: ActionPayload
) : j7.e_2 {
    /**
     * Binds the data and reveals the loaded content.
     */
    override fun a() {
        // Does nothing once the fragment has no view, so a late callback never touches the
        // binding.
        if (view.view != null) {
            view.bindPayload(item)

            view.binding.placeholderText.visibility = View.INVISIBLE
            view.binding.loadedContent.visibility = View.VISIBLE
        }
    }

    /**
     * Binds the data and shows the kanji text in place of the image.
     */
    override fun b() {
        // Same view guard. The character text stands in for the image that failed to load.
        if (view.view != null) {
            view.bindPayload(item)

            view.binding.kanjiImage.visibility = View.INVISIBLE

            val box = item.kanji.character
            view.binding.placeholderText.text = box
        }
    }
}
