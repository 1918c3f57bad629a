/*
 * Base error for purchase failures, always carrying a non-null message string.
 */
package com.ralvevo.kanjiburger.exception

open class PurchaseException(
        override val message: String
) : Exception()
