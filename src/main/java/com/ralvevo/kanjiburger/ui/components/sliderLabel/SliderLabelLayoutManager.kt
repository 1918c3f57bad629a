package com.ralvevo.kanjiburger.ui.components.sliderLabel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.e0_2
import androidx.recyclerview.widget.r_2
import kotlin.math.abs
import kotlin.math.sqrt

class SliderLabelLayoutManager(context: Context?) : LinearLayoutManager(context, VERTICAL, false) {

    private lateinit var recyclerView: RecyclerView

    init {
        f1(HORIZONTAL)
    }

    override fun T(view: RecyclerView?) {
        recyclerView = view!!
        val snapHelper: e0_2 = r_2()
        snapHelper.a(recyclerView)
    }

    override fun f0(recycler: RecyclerView.u_2?, state: RecyclerView.z_2) {
        super.f0(recycler, state)
        updateItemScales()
    }

    override fun j0(state: Int) {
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
            val scale = Math.abs((child.right + RecyclerView.n_2.J(child) - (child.left - RecyclerView.n_2.C(child))) / 2 + child.left - RecyclerView.n_2.C(child) - parentCenterX)

            if (scale < closestScaleOffset) {
                closestScaleOffset = scale
                selectedPosition = RecyclerView.J(child)?.c() ?: -1
            }
        }

        listener?.onPositionSelected(selectedPosition)
    }

    fun updateItemScales() {
        val parentCenterX: Float = n / 2.0f

        // Children shrink the farther their center is from the middle
        for (childIndex in 0 until w()) {
            val child = v(childIndex) ?: continue

            val childCenterX = ((child.left - RecyclerView.n_2.C(child) + child.right + RecyclerView.n_2.J(child))) / 2.0f
            // Scale is 1 minus the square root of the center distance over n, so a distance of n/4
            // gives 1 - 0.5 = 0.5 and a distance of n gives 0.
            val scale = 1 - sqrt((abs(parentCenterX - childCenterX) / n).toDouble()).toFloat()

            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun r0(dx: Int, recycler: RecyclerView.u_2?, state: RecyclerView.z_2?): Int {
        // Scrolling only happens when p is HORIZONTAL; otherwise 0 pixels are reported as
        // consumed.
        val scrolled = if (p == HORIZONTAL) {
            val scrolled = super.r0(dx, recycler, state)
            // Rescale after every scroll step so child sizes follow their position while moving.
            updateItemScales()
            scrolled
        } else 0

        return scrolled
    }

    var listener : PositionListener? = null

    interface PositionListener { fun onPositionSelected(position: Int) }

}
