/*
 * Lets Fuel decode a response body into T with kotlinx.serialization. Stream, reader and byte
 * inputs each become UTF-8 text and go to the string overload, which is where all decoding
 * happens.
 */
package app.api.requests

import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

class JsonResponseReaderD<T : Any>(json: Json, serializer: DeserializationStrategy<T>) : ResponseDeserializable<T> {

    private val json: Json = json

    private val serializer: DeserializationStrategy<T> = serializer

    override fun deserialize(inputStream: InputStream): T? {
        // The use call closes the reader, and with it the stream, even when decoding throws.
        return inputStream.bufferedReader(Charsets.UTF_8).use { deserialize(reader = it) }
    }

    override fun deserialize(reader: Reader): T? {
        return deserialize(string = reader.readText())
    }

    override fun deserialize(string: String): T? {
        // Malformed or empty text throws instead of returning null.
        return json.decodeFromString(serializer, string)
    }

    override fun deserialize(bytes: ByteArray): T? {
        return deserialize(string = String(bytes = bytes, charset = Charsets.UTF_8))
    }
}
