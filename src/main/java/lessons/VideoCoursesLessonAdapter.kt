package lessons

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.VideoCoursesLessonItem
import app.ui.callbacks.VideoCoursesLessonViewHolder
import com.ralvevo.kanjiburger.data.model.enumeration.ColorCard

/**
 * The lessons of the course video. A click hands the lesson's second to [onSeek].
 */
class VideoCoursesLessonAdapter(
    private val color: ColorCard
) : RecyclerView.Adapter<VideoCoursesLessonViewHolder>() {

    /**
     * Filled and changed directly, so callers must notify the adapter after each change.
     */
    val lessons = arrayListOf<VideoCoursesLessonItem>()

    /**
     * Set once the player is ready; until then a click does nothing.
     */
    var onSeek: ((Float) -> Unit)? = null

    override fun getItemCount(): Int = lessons.size

    override fun onBindViewHolder(holder: VideoCoursesLessonViewHolder, position: Int) {
        // Only every other row gets the card colour
        when (position % 2) {
            0 -> holder.bind(lessons[position], color)
            else -> holder.bind(lessons[position], null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCoursesLessonViewHolder =
        VideoCoursesLessonViewHolder(parent) { onSeek }
}
