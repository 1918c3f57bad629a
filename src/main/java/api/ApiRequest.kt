package api

import com.github.kittinunf.fuel.core.Encoding
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.RequestFactory
import app.network.HttpMethod

interface ApiRequest: RequestFactory.RequestConvertible {

    fun getHeaders(): Map<String, Collection<String>>?
    fun getBody()
    fun getPath(): String
    fun getBytes()
    fun getMethod(): HttpMethod
    fun getParams(): List<Pair<String, Any?>>?
    fun getExtras()

    override val request: Request get() = ApiRequestExecutor.execute(this)

    object ApiRequestExecutor {
        fun execute(request: ApiRequest): Request {
            request.getExtras()
            val call = Encoding(
                request.getMethod(),
                request.getPath(),
                // The API's base URL: the system property "api.base.url" when set, else the given URL.
                System.getProperty("api.base.url", "https://api.lessons.example"),
                request.getParams()
            ).request
            request.getBody()
            request.getBytes()
            // A null from getHeaders() becomes an empty map, so header always receives a non-null map.
            return call.header(request.getHeaders() ?: emptyMap<String, Collection<String>>())
        }
    }
}
