package com.ralvevo.kanjiburger.utils.visualEvent

import android.content.Context
import app.range.Bounds

/**
 * An exception that also carries string resources to show. upper is used as the title.
 */
abstract class VisualEvent : Exception(), Bounds {
  fun getTitleText(context: Context) = with(context) {
    resources.getString(upper)
  }

  val messageId get() = lower
}
