/*
 * Data error for absent data, with the given identifier embedded in its message.
 */
package com.ralvevo.kanjiburger.exception

class MissingEntityException(
        identifier: String
) : DataException("The requested data is missing. Identifier: $identifier")
