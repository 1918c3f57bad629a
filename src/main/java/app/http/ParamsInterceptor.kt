/*
 * Decides whether a request's parameters travel as a form body or in the URL, then hands the
 * request to the next handler.
 */
package app.http

import app.network.HttpMethod
import app.network.Request
import app.network.Response
import java.net.URL

/**
 * Intercepts the request in order to set correctly the request body or query parameters depends of method type
 */
internal class ParamsInterceptor(
    private val next: ((Request) -> Response)
) : ((Request) -> Response) {

    override fun invoke(request: Request): Response {

        val requestContentType =
            request.get().firstOrNull()

        // When the first value from request.get() starts with multipart/form-data, the request
        // passes on untouched, with parameters neither encoded nor appended.
        if (requestContentType?.startsWith("multipart/form-data") == true) {
            return next.invoke(request)
        }

        // Parameters become the body only for POST, PATCH or PUT with an empty body and a first
        // request.get() value that is absent, blank or form-urlencoded; every other case, GET
        // included, gets them in the query.
        return if (request.body().isEmpty() && request.method in
            listOf(HttpMethod.POST, HttpMethod.PATCH, HttpMethod.PUT) &&
            (
                    requestContentType.isNullOrBlank() ||
                            requestContentType.startsWith("application/x-www-form-urlencoded")
                    )
        ) {
            next.invoke(
                request.header("Content-Type", "application/x-www-form-urlencoded")
                    .body(FormBodyInterceptorFactory.encodeForm(request.getParameters()), Charsets.UTF_8)
                    .also { it.prepare() }
            )
        } else {
            request.url = request.url.let { requestUrl ->

                val query = FormBodyInterceptorFactory.encodeForm(request.getParameters())

                if (query.isNotEmpty()) {

                    val fulUrl =
                        if (requestUrl.toExternalForm().contains('?')) {

                            val separator = if (requestUrl.query.isNotEmpty()) "&" else ""

                            "${requestUrl.toExternalForm()}$separator$query"
                        } else {

                            "${requestUrl.toExternalForm()}?$query"
                        }

                    URL(fulUrl)
                } else {

                    requestUrl
                }
            }

            // This branch calls prepare on the request itself, as the body branch does on the
            // request returned by body.
            request.prepare()

            next.invoke(request)
        }
    }
}
