/*
 * Holds the settings for executing requests: the client, optional TLS socket factory and hostname
 * verifier, two executors and two transform functions. It also carries mutable timeouts, an
 * enabled flag, interceptor holders and a listener list. equals and hashCode use only the seven
 * constructor values, so instances that differ only in timeouts, listeners or flags compare equal.
 */
package app.network

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

class RequestOptions(
    val client: HttpClient,
    val socketFactory: SSLSocketFactory?,
    val hostnameVerifier: HostnameVerifier?,
    val executorService: ExecutorService,
    val callbackExecutor: Executor,
    val requestTransformer: (Request) -> Request,
    val responseTransformer: (Request, Response) -> Response,
) {
    @JvmField
    val requestInterceptors = Interceptors(null)

    @JvmField
    val responseInterceptors = Interceptors(null)

    @JvmField
    var isEnabled = false

    @JvmField
    var connectTimeout: Int = 15000

    @JvmField
    var readTimeout: Int = 15000

    /**
     * Filled by callers after construction and read by requestListenerDispatcher.
     */
    val requestListeners = arrayListOf<(Request) -> Unit>()

    // Client (4xx) and server (5xx) error statuses are not accepted.
    val responseValidator: (Response) -> Boolean = { response ->
        response.statusCode / 100 !in 4..5
    }

    /**
     * Reads requestListeners at each call, so listeners added later are still invoked, each in
     * insertion order on the calling thread.
     */
    val requestListenerDispatcher: (Request) -> Unit = { request ->
        requestListeners.forEach { listener -> listener(request) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestOptions) return false
        if (client != other.client) return false
        if (socketFactory != other.socketFactory) return false
        if (hostnameVerifier != other.hostnameVerifier) return false
        if (executorService != other.executorService) return false
        if (callbackExecutor != other.callbackExecutor) return false
        // Two separately created lambdas are distinct objects, so they make the options unequal
        // even when their bodies match.
        if (requestTransformer != other.requestTransformer) return false
        if (responseTransformer != other.responseTransformer) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same seven values as equals with the factor 31, using 0 for a null socket
        // factory or verifier, so equal options hash alike.
        var result = client.hashCode()
        result = 31 * result + (socketFactory?.hashCode() ?: 0)
        result = 31 * result + (hostnameVerifier?.hashCode() ?: 0)
        result = 31 * result + executorService.hashCode()
        result = 31 * result + callbackExecutor.hashCode()
        result = 31 * result + requestTransformer.hashCode()
        result = 31 * result + responseTransformer.hashCode()
        return result
    }

    override fun toString(): String {
        // The label reads RequestExecutionOptions, and the text leaves out timeouts, flags and
        // listeners.
        return "RequestExecutionOptions(" +
                "client=$client, " +
                "socketFactory=$socketFactory, " +
                "hostnameVerifier=$hostnameVerifier, " +
                "executorService=$executorService, " +
                "callbackExecutor=$callbackExecutor, " +
                "requestTransformer=$requestTransformer, " +
                "responseTransformer=$responseTransformer)"
    }
}
