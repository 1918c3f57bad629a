/*
 * Adds an optional cause to VisualEvent by overriding Throwable's cause property.
 */
package com.ralvevo.kanjiburger.utils.visualEvent.error

import com.ralvevo.kanjiburger.utils.visualEvent.VisualEvent

abstract class VisualError(override val cause: Throwable?): VisualEvent()
