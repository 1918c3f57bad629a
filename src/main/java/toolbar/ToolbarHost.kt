package toolbar

import android.view.View

/**
 * The training hub's toolbar, reached by its child screens through the nested nav host.
 */
interface ToolbarHost {
    fun getRootView(): View

    fun setTitleText(title: String)

    fun setQuestionProgress(currentQuestion: Int, totalQuestion: Int)

    fun setTitle(title: Int)
}
