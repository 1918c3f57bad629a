/*
 * Base error for sign-in failures; unlike the other bases, its message may be null.
 */
package com.ralvevo.kanjiburger.exception

open class FirebaseException(
        override val message: String?
) : Exception()
