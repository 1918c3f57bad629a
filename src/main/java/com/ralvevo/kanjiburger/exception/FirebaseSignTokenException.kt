/*
 * Signals that no token could be found for the current signed-in user.
 */
package com.ralvevo.kanjiburger.exception

class FirebaseSignTokenException : FirebaseException("Couldn't find firebase current user's token")
