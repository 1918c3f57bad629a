/*
 * Keeps one NetworkService, created when the object is first accessed, and forwards each request
 * to it.
 */
package app.repository.holder

import api.ApiRequest
import app.network.ApiResponse
import app.network.NetworkService

internal object RepositoryHolder {
    val repository = NetworkService.create()

    fun getRepository(req: ApiRequest): ApiResponse = repository.send(req)
}
