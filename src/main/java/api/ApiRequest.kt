package api

import app.network.j_2
import app.network.t_2
import h7.b_2

interface ApiRequest: b_2 {

    object ApiRequestExecutor {
        fun execute(request: ApiRequest): t_2 {
            request.o()
            val call = j_2(
                request.getMethod(),
                request.c(),
                "https://api.lessons.example",
                request.getParams()
            ).d()
            request.b()
            request.e()
            // A null from a() becomes an empty map, so j always receives a non-null map.
            return call.j(request.a() ?: emptyMap<String, Collection<String>>())
        }
    }
}
