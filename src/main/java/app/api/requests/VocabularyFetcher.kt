/*
 * Searches the dictionary through the API. The query, page, limit and filter go into a
 * VocabularyRequest.Search, which Fuel sends. The body is decoded as a JSON list with the same
 * reader that getResponseDeserializer builds.
 */
package app.api.requests

import app.api.request.VocabularyRequest
import app.search.filter.QueryFilter
import com.github.kittinunf.fuel.Fuel
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.coroutines.awaitResponse
import com.ralvevo.kanjiburger.data.api.model.response.IndexedResponse
import com.ralvevo.kanjiburger.data.api.model.response.VocabularyResponse
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Dictionary search: one page of the vocabulary hits for a query, each with its index in the
 * whole hit list.
 */
class VocabularyFetcher {

    suspend fun searchVocabulary(
        query: String,
        page: Int,
        limit: Int,
        filter: QueryFilter?
    ): Triple<Request, Response, List<IndexedResponse<VocabularyResponse>>> {
        val request = Fuel.request(VocabularyRequest.Search(query, page, limit, filter))
        // Each hit is wrapped in IndexedResponse, whose serializer takes the vocabulary serializer
        // as its type argument.
        val deserializer = ListSerializer(IndexedResponse.serializer(VocabularyResponse.serializer()))
        return request.awaitResponse(JsonResponseReaderA(json = Json(builderAction = EnableFlagLambdaA), serializer = deserializer))
    }
}
