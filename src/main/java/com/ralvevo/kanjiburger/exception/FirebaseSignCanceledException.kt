/*
 * Signals a user-canceled sign-in, using a fixed message from the parent.
 */
package com.ralvevo.kanjiburger.exception

class FirebaseSignCanceledException : FirebaseException("Firebase sign in canceled")
