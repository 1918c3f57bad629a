/*
 * Configures a Json builder so extra response fields are ignored.
 */
package app.api.requests

import kotlinx.serialization.json.JsonBuilder

object EnableFlagLambdaB2 : Function1<JsonBuilder, Unit> {

    override fun invoke(p1: JsonBuilder) {
        p1.ignoreUnknownKeys = true
    }

}
