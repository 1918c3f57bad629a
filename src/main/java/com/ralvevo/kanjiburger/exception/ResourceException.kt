/*
 * Base error for a resource file absent locally or remotely, with a fixed message.
 */
package com.ralvevo.kanjiburger.exception

open class ResourceException : Exception() {
    override val message: String = "Missing resource file on local or remote"
}
