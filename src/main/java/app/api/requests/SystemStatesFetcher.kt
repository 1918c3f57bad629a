package app.api.requests

import app.api.request.SystemStatesRequest
import app.network.a
import com.ralvevo.kanjiburger.data.api.model.response.SystemStatesResponse
import java.io.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

object SystemStatesFetcher {

    suspend fun fetchSystemStates(): Serializable {
        val request = b7.a_2.b.a(SystemStatesRequest.Instance)
        val serializer: KSerializer<SystemStatesResponse> = SystemStatesResponse.serializer()
        // This Json is lenient but keeps the default of rejecting unknown keys, so an unexpected
        // response field fails decoding.
        return request.a(KSerializerResponseDeserializer(json = Json { isLenient = true }, serializer = serializer))
    }
}
