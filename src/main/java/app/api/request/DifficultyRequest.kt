package app.api.request

import api.ApiRequest
import com.github.kittinunf.fuel.core.Method

/**
 * Plain GET on "difficulty" with a JSON content-type header and no query parameters. Instance is
 * the only variant.
 */
sealed class DifficultyRequest() : ApiRequest {
    override val headers: Map<String, Collection<String>> get() {
        return mapOf(Pair("Content-Type", listOf("application/json")))
    }

    override val body: String? = null

    override val path: String get() {
        return "difficulty"
    }

    override val bytes: ByteArray? = null

    object Instance : DifficultyRequest() {

    }

    override val method: Method get() {
        return Method.GET
    }

    override val params: List<Pair<String, Any?>>? get() {
        return null
    }

    override fun getExtras() {}
}
