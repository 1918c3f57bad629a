package app.api.requests

import com.github.kittinunf.fuel.core.ResponseDeserializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The JSON reader for this serializer's type; unknown keys in the response are ignored.
 */
fun <T : Any> KSerializer<T>.getResponseDeserializer(): ResponseDeserializable<T> =
    JsonResponseReaderA(json = Json(builderAction = EnableFlagLambdaA), serializer = this)
