package ixdarix

import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.google.android.exoplayer2.source.MediaSource
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.data.model.enumeration.StoreType
import databinding.ItemKanaCardBinding
import jf.IxdaRixDiffPayload
import jf.IxdaRixItem
import kotlin.jvm.internal.Ref
import writehelper.WriteHelperFragmentArgs

/**
 * One kana card page: kana, romaji, tip and image on the card's colour, a sound button when the
 * card has a sound, and the write-helper button, which opens the kana's stroke order in the card's
 * colour from the store the card was read from.
 */
class IxdaRixViewHolder(
    val binding: ItemKanaCardBinding,
    val onSoundClick: (MediaSource) -> Unit,
    private val onWriteHelperClick: (WriteHelperFragmentArgs) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var originalColorCard: ColorCard = ColorCard.GOLD

    fun bind(item: IxdaRixItem, payload: IxdaRixDiffPayload = IxdaRixDiffPayload(item.storeType)) {
        val selectedCard = Ref.ObjectRef<ColorCard>()
        originalColorCard = item.details.content.getColorCard()
        ColorCardApplier(selectedCard, this).invoke(originalColorCard)

        binding.textViewKanaCardKana.text = item.card.kana
        binding.textViewKanaCardRomaji.text = item.card.romaji
        binding.textViewKanaCardTip.text = item.details.content.getTip()
        // Decoded off the main thread by the app's image loader, as the kanji list cells do.
        ImageLoader.getInstance().with(itemView.context).requests.load(item.details.imageUri)
            .toRequestBuilder().into(binding.imageViewKanaCard)

        binding.buttonKanaCardSound.isEnabled = item.soundImage != null
        item.soundImage?.let { ColorSelectionForwarder(this).invoke(it) }
        KanaTextSubmitter(this, selectedCard, payload).invoke(item.card.writeHelper.orEmpty())
    }

    fun bindSound(source: MediaSource) {
        binding.buttonKanaCardSound.setOnClickListener { onSoundClick(source) }
    }

    fun bindWriteHelper(writeHelper: String, colorCard: ColorCard, storeType: StoreType) {
        binding.buttonKanaCardWriteHelper.setOnClickListener {
            onWriteHelperClick(WriteHelperFragmentArgs(writeHelper, colorCard, storeType))
        }
    }
}
