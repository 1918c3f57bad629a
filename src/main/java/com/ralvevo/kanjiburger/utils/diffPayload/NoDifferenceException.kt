package com.ralvevo.kanjiburger.utils.diffPayload

/**
 * Thrown to decide no difference is between the new and old item.
 */
class NoDifferenceException : Exception()
