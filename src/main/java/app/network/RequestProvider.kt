/*
 * Supplies a Fuel Request on demand through its single method.
 */
package app.network

import com.github.kittinunf.fuel.core.Request

interface RequestProvider {
    fun getRequest(): Request
}
