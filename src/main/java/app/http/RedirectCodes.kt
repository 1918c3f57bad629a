/*
 * Status codes after which a redirect is followed with GET.
 */
package app.http

object RedirectCodes {
    val redirectCodes = listOf(301, 302, 303)
}
