/*
 * A RecyclerView whose onTouchEvent never calls RecyclerView's own handling and returns false, so
 * each touch it receives is reported as unhandled.
 */
package com.ralvevo.kanjiburger.utils.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class UntouchableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(e: MotionEvent): Boolean {
    return false
  }

}
