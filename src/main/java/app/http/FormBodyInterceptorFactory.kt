/*
 * Builds the parameter interceptor and turns request parameters into URL-encoded form text, used
 * either as a request body or as a query string. invoke wraps the next handler in a
 * ParamsInterceptor, which calls encodeForm.
 */
package app.http

import app.network.Request
import app.network.Response
import java.net.URLEncoder

object FormBodyInterceptorFactory : (((Request) -> Response)) -> ((Request) -> Response) {

    override fun invoke(
        next: ((Request) -> Response)
    ): ((Request) -> Response) = ParamsInterceptor(next)

    /**
     * Encode params to a form content.
     */
    fun encodeForm(parameters: List<Pair<String, Any?>>): String {

        // Null values are dropped, iterables and arrays expand into one repeated key[] pair per
        // item, and blank encoded values emit only the key; e.g. a=1, tags=[x y, z], n=null gives
        // a=1&tags[]=x+y&tags[]=z.
        return parameters
            .filter { (_, value) -> value != null }
            .fold(mutableListOf<Pair<String, String>>()) { acc, (key, value) ->
                acc.apply {
                    addAll(
                        if (value is Iterable<*> || value is Array<*>) {
                            // The brackets are appended after encoding, so they stay literal
                            // instead of becoming %5B%5D.
                            val withArrayName = URLEncoder.encode(key, "UTF-8") + "[]"
                            ((value as? Iterable<*>)?.toList()
                                ?: (value as Array<*>).asList())
                                .map { item ->
                                    withArrayName to URLEncoder.encode(
                                        item.toString(),
                                        "UTF-8"
                                    )
                                }
                        } else {
                            listOf(
                                URLEncoder.encode(key, "UTF-8")
                                        to URLEncoder.encode(value.toString(), "UTF-8")
                            )
                        }
                    )
                }
            }
            .joinToString("&") { (key, value) ->
                if (value.isNotBlank()) "$key=$value" else key
            }
    }
}
