package com.ralvevo.kanjiburger.ui.components.sliderLabel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper
import kotlin.math.abs
import kotlin.math.sqrt

class SliderLabelLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    private lateinit var recyclerView: RecyclerView

    private val snapHelper: SnapHelper = LinearSnapHelper()

    init {
        orientation = HORIZONTAL
    }

    override fun onAttachedToWindow(view: RecyclerView?) {
        recyclerView = view!!
        snapHelper.attachToRecyclerView(recyclerView)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        updateItemScales()
    }

    override fun onScrollStateChanged(state: Int) {
        // Only the idle state reports a selection; every other scroll state returns without
        // calling the listener.
        if (state != RecyclerView.SCROLL_STATE_IDLE) return

        // Select the child whose center is closest to the center of the list
        val parentCenterX = (recyclerView.left + (recyclerView.right - recyclerView.left) / 2)
        // The list width is the starting best distance, so with no children the listener receives
        // -1.
        var closestScaleOffset = recyclerView.width
        var selectedPosition = -1

        for (childIndex in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(childIndex)
            val scale = Math.abs((child.right + getRightDecorationWidth(child) - (child.left - getLeftDecorationWidth(child))) / 2 + child.left - getLeftDecorationWidth(child) - parentCenterX)

            if (scale < closestScaleOffset) {
                closestScaleOffset = scale
                selectedPosition = recyclerView.getChildViewHolder(child)?.adapterPosition ?: -1
            }
        }

        listener?.onPositionSelected(selectedPosition)
    }

    fun updateItemScales() {
        val parentCenterX: Float = width / 2.0f

        // Children shrink the farther their center is from the middle
        for (childIndex in 0 until childCount) {
            val child = getChildAt(childIndex) ?: continue

            val childCenterX = ((child.left - getLeftDecorationWidth(child) + child.right + getRightDecorationWidth(child))) / 2.0f
            // Scale is 1 minus the square root of the center distance over the width, so a distance of
            // width/4 gives 1 - 0.5 = 0.5 and a distance of width gives 0.
            val scale = 1 - sqrt((abs(parentCenterX - childCenterX) / width).toDouble()).toFloat()

            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Scrolling only happens when the orientation is HORIZONTAL; otherwise 0 pixels are reported as
        // consumed.
        val scrolled = if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            // Rescale after every scroll step so child sizes follow their position while moving.
            updateItemScales()
            scrolled
        } else 0

        return scrolled
    }

    var listener : PositionListener? = null

    interface PositionListener { fun onPositionSelected(position: Int) }

}
