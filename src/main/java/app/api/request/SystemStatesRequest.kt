/*
 * Describes a fixed GET request to the system/states path with a JSON content-type header, no body
 * and no query parameters; Instance is the single value callers use.
 */
package app.api.request

import api.ApiRequest
import app.network.HttpMethod

sealed class SystemStatesRequest() : ApiRequest {
    override fun getHeaders(): Map<String, Collection<String>> {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override fun getBody() {}

    override fun getPath(): String {
        return "system/states"
    }

    override fun getBytes() {}

    object Instance : SystemStatesRequest() {

    }

    override fun getMethod(): HttpMethod {
        return HttpMethod.GET
    }

    override fun getParams(): List<Pair<String, Any>>? {
        return null
    }

    override fun getExtras() {}
}
