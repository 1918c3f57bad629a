/*
 * Resource error subtype that inherits the parent's fixed missing-resource message unchanged.
 */
package com.ralvevo.kanjiburger.exception

class MissingResourceException : ResourceException()
