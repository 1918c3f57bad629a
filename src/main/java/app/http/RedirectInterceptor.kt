/*
 * Follows a single 3xx response by sending a new request to its target through the factory's
 * client, then passes the original request with the new response to the next handler. Non-redirect
 * responses, and redirects with no target header, reach the next handler unchanged.
 */
package app.http

import app.network.Headers
import app.network.HttpMethod
import app.network.Request
import app.network.RequestSpec
import app.network.Response
import java.net.URI
import java.net.URL

internal class RedirectInterceptor(
    private val factory: RedirectInterceptorFactory,
    private val next: (Request, Response) -> Response
) : (Request, Response) -> Response {

    override fun invoke(request: Request, response: Response): Response {

        return if (response.statusCode / 100 == 3) {

            // Location is preferred; Content-Location is read only when Location has no values.
            response.headers["Location"]
                .ifEmpty { response.headers["Content-Location"] }
                .firstOrNull().let {

                    if (it.isNullOrEmpty()) {
                        return@let next.invoke(request, response)
                    }

                    // Only the part before any '?' is checked for being absolute; relative targets
                    // resolve against the original URL.
                    val fullLocation =
                        it.split('?').firstOrNull() ?: ""

                    val location =
                        if (URI(fullLocation).isAbsolute) URL(it)
                        else URL(request.url, it)

                    // 301, 302 and 303 switch to GET; other 3xx codes, such as 307, keep the
                    // original method.
                    val method =
                        if (RedirectCodes.redirectCodes.contains(response.statusCode)) {
                            HttpMethod.GET
                        } else {
                            request.method
                        }

                    val nextRequest = RequestSpec(method, location.toString(), null, null)

                    val builder = factory.client.execute(nextRequest)

                    builder
                        .withHeaders(Headers.from(request.headers()))
                        .apply {
                            // Authorization is dropped when the redirect leaves the original host.
                            if (location.host != request.url.host) {
                                headers().remove("Authorization")
                            }
                        }
                        .withConnectTimeout(request.config().connectTimeout)
                        .withReadTimeout(request.config().readTimeout)
                        .let {
                            // The body is resent only when the method is unchanged and the body is
                            // non-empty and not yet consumed.
                            if (method == request.method && !request.body().isEmpty() && !request.body().isConsumed()) {
                                it.withBody(request.body())
                            } else it
                        }
                        .execute()
                        .let { res ->

                            next(request, res.response)
                        }
                }
        } else {
            next.invoke(request, response)
        }
    }

}
