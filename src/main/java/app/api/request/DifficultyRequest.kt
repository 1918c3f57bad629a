/*
 * Describes one fixed JSON GET request to the difficulty path; Instance is its only variant, so
 * every call yields the same headers, path and method.
 */
package app.api.request

import api.ApiRequest
import app.network.HttpMethod

sealed class DifficultyRequest() : ApiRequest {
    override fun getHeaders(): Map<String, Collection<String>> {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override fun getBody() {}

    override fun getPath(): String {
        return "difficulty"
    }

    override fun getBytes() {}

    object Instance : DifficultyRequest() {

    }

    override fun getMethod(): HttpMethod {
        return HttpMethod.GET
    }

    /**
     * Returning null means no query string is attached.
     */
    override fun getParams(): List<Pair<String, Any>>? {
        return null
    }

    override fun getExtras() {}
}
