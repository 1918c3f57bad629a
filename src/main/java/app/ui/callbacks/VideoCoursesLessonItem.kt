/*
 * Pairs a lesson title with the time in seconds to seek to.
 */
package app.ui.callbacks

data class VideoCoursesLessonItem(
    val title: String,
    val timeInSecond: Float,
)
