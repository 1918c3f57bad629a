package api

import com.github.kittinunf.fuel.core.Encoding
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.util.FuelRouting

interface ApiRequest: FuelRouting {

    fun getExtras()

    // The API's base URL: the system property "api.base.url" when set, else the given URL.
    override val basePath: String get() = System.getProperty("api.base.url", "https://api.lessons.example")

    override val request: Request get() = ApiRequestExecutor.execute(this)

    object ApiRequestExecutor {
        fun execute(request: ApiRequest): Request {
            request.getExtras()
            val call = Encoding(
                request.method,
                request.path,
                request.basePath,
                request.params
            ).request
            request.body
            request.bytes
            // A null from headers becomes an empty map, so header always receives a non-null map.
            return call.header(request.headers ?: emptyMap<String, Collection<String>>())
        }
    }
}
