/*
 * Base error for data-layer failures, always carrying a non-null message.
 */
package com.ralvevo.kanjiburger.exception

open class DataException(
        override val message: String
) : Exception()
