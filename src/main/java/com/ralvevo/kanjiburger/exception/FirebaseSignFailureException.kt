/*
 * Signals a failed sign-in and keeps the underlying throwable as its cause.
 */
package com.ralvevo.kanjiburger.exception

class FirebaseSignFailureException(
        override val cause: Throwable?
) : FirebaseException("Firebase sign in failure")
