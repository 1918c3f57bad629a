/*
 * Pairs two string resource ids for display: getTitleText resolves upper, and messageId exposes
 * lower.
 */
package com.ralvevo.kanjiburger.utils.visualEvent

import android.content.Context

abstract class VisualEvent : Exception() {
  abstract val upper: Int
  abstract val lower: Int

  fun getTitleText(context: Context) = with(context) {
    resources.getString(upper)
  }

  val messageId get() = lower
}
