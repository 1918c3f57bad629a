package app.network

/**
 * Anything that can hand out a Request to execute.
 */
interface RequestProvider {
    fun getRequest(): Request
}
