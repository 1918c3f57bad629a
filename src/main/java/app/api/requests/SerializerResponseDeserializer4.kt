package app.api.requests

import com.github.kittinunf.fuel.core.ResponseDeserializable
import java.io.IOException
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer

/**
 * Feeds Fuel response bodies into kotlinx Json, with the stream, reader and byte overloads all
 * converging on one decodeFromString call.
 */
class SerializerResponseDeserializer4(
    json: Json,
    deserializer: KSerializer<*>
) : ResponseDeserializable<Any> {

    @JvmField
    val json: Json = json

    @JvmField
    val deserializer: DeserializationStrategy<*> = deserializer

    @Throws(IOException::class)
    override fun deserialize(inputStream: InputStream): Any? = inputStream.bufferedReader().use {
        deserialize(it)
    }

    @Throws(IOException::class)
    override fun deserialize(reader: Reader): Any? {
        // The full body is loaded into one string before parsing begins.
        return deserialize(reader.readText())
    }

    override fun deserialize(content: String): Any? {
        // Invalid or empty JSON throws from here instead of yielding null.
        return json.decodeFromString(deserializer, content)
    }

    override fun deserialize(bytes: ByteArray): Any? {
        return deserialize(String(bytes))
    }

}
