/*
 * Makes a Json builder skip keys that no property matches.
 */
package app.api.requests

import kotlinx.serialization.json.JsonBuilder

object EnableFlagLambdaF : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
