package app.ui.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvevo.kanjiburger.R
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard
import com.ralvevo.kanjiburger.databinding.ItemCoursesVideoLessonBinding
import util.ViewUtils

/**
 * One lesson row. [seekCallback] gives the adapter's current callback, read at click time.
 */
class VideoCoursesLessonViewHolder(
    parent: ViewGroup,
    private val seekCallback: () -> ((Float) -> Unit)?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_courses_video_lesson, parent, false)
) {

    private val binding = ItemCoursesVideoLessonBinding.bind(itemView)

    val onSeek: ((Float) -> Unit)? get() = seekCallback()

    fun bind(item: VideoCoursesLessonItem, colorCard: ColorCard?) {
        // Null included, so a recycled row drops the colour its previous lesson set.
        ViewUtils.applyColorCard(binding.root, colorCard, false)
        binding.textViewCoursesVideoLessonTitle.text = item.title
        itemView.setOnClickListener { onSeek?.invoke(item.timeInSecond) }
    }
}
