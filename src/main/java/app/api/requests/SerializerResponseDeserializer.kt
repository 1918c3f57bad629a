package app.api.requests

import app.network.ResponseDeserializable
import java.io.IOException
import java.io.InputStream
import java.io.Reader

/**
 * Every overload reduces its input to one String, then decodes it with json.a and deserializer.
 */
class SerializerResponseDeserializer(
    json: ii.j_2,
    deserializer: hi.c_2
) : ResponseDeserializable<Any> {

    @JvmField
    val json: ii.a_2 = json

    @JvmField
    val deserializer: ei.a_2 = deserializer

    @Throws(IOException::class)
    override fun deserialize(inputStream: InputStream): Any? = inputStream.bufferedReader().use {
        deserialize(it)
    }

    @Throws(IOException::class)
    override fun deserialize(reader: Reader): Any? {
        return deserialize(reader.readText())
    }

    override fun deserialize(content: String): Any? {
        return json.a(deserializer, content)
    }

    override fun deserialize(bytes: ByteArray): Any? {
        return deserialize(String(bytes))
    }

}
