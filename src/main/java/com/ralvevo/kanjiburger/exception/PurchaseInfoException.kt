/*
 * Purchase error about purchase information, forwarding its message to the parent constructor.
 */
package com.ralvevo.kanjiburger.exception

class PurchaseInfoException(
        override val message: String
) : PurchaseException(message)
