/*
 * Reads a value of type T from a Decoder, described by descriptor.
 */
package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

interface Deserializer<T> {
    val descriptor: SerialDescriptor

    fun deserialize(decoder: Decoder): T
}
