/*
 * Lets a type turn a response body into T by one of four forms. DefaultDeserializer tries them in
 * a fixed order (stream, reader, bytes, string) and returns the first non-null result. All four
 * read one opened stream, so whatever an earlier form consumes is no longer there for a later one.
 * If every form yields null, it throws a FuelError.
 */
package app.network

import body.StreamBody
import com.github.kittinunf.fuel.core.FuelError
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

interface ResponseDeserializable<out T : Any> : Deserializable<T> {

    fun deserializeStream(stream: InputStream): T?

    fun deserializeReader(reader: Reader): T? = null

    fun deserializeString(string: String): T? = null

    fun deserializeBytes(bytes: ByteArray): T? = null

    object DefaultDeserializer {

        @JvmStatic
        @Throws(FuelError::class, IOException::class)
        fun <T : Any> deserialize(deserializable: ResponseDeserializable<T>, response: Response): T {
            // use closes the stream on every exit, including the early returns.
            response.data.stream().use { inputStream ->
                deserializable.deserializeStream(inputStream)?.let {
                    return it
                }

                InputStreamReader(inputStream, Charsets.UTF_8).let {
                    deserializable.deserializeReader(it)?.let {
                        return it
                    }
                }

                // Re-wrap the stream so the remaining body can be read as bytes.
                response.data.run {
                    val contentLength = length?.toLong()
                    // Replaces response.data with a StreamBody that supplies the already-opened
                    // stream and keeps the original length when one was known.
                    response.data = StreamBody(
                        { inputStream },
                        contentLength?.let { value -> { value } },
                        Charsets.UTF_8
                    )
                }

                response.data.bytes().let { bytes ->

                    deserializable.deserializeBytes(bytes)?.let {
                        return it
                    }

                    String(response.data.bytes(), Charsets.UTF_8).let {
                        deserializable.deserializeString(it)?.let {
                            return it
                        }
                    }
                }

                // Reached only when all four forms have returned null.
                throw FuelError.a_2.b(IllegalStateException("One of deserialize(ByteArray) or deserialize(InputStream) or deserialize(Reader) or deserialize(String) must be implemented"))
            }
        }
    }
}
