/*
 * Wraps a next handler in a RedirectInterceptor that uses this factory's client to send follow-up
 * requests.
 */
package app.http

import app.network.NetworkClient
import app.network.Request
import app.network.Response

internal class RedirectInterceptorFactory(val client: NetworkClient) :
    ((Request, Response) -> Response) -> ((Request, Response) -> Response) {

    override fun invoke(
        next: ((Request, Response) -> Response)
    ): ((Request, Response) -> Response) {
        return RedirectInterceptor(this, next)
    }
}
