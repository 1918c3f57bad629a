// Stand-in for the app's HTTP content API (the server is not available): a small HTTP server on
// 127.0.0.1 built on the JDK's own com.sun.net.httpserver. It reads stubs/server/api-data.json and
// computes every answer from that data and the request's parameters (difficulty, paging, counts,
// the QueryFilter flags) in the JSON shapes of data/api/model/response. Started by the tests and by
// the README's "API stand-in" command.
package apistub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ApiStubServer(private val data: JsonObject, port: Int = 0) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** Codes used by POST purchase/promotion/{code}/use since the server started. */
    private val usedPromotions = mutableSetOf<String>()

    /** Unknown codes looked up since the server started; past MAX_UNKNOWN_CODES lookups answer 429. */
    private var unknownCodeLookups = 0

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
    }

    fun start(): ApiStubServer = apply { server.start() }

    fun stop() = server.stop(0)

    private class Status(val code: Int, message: String) : Exception(message)

    private fun answer(exchange: HttpExchange) {
        val (status, body) = try {
            200 to route(exchange.requestMethod, exchange.requestURI.rawPath.trim('/').split('/'), query(exchange))
        } catch (status: Status) {
            status.code to JsonObject(mapOf("error" to JsonPrimitive(status.message)))
        }
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun query(exchange: HttpExchange): Map<String, List<String>> {
        val raw = exchange.requestURI.rawQuery ?: return emptyMap()
        return raw.split('&').filter { it.isNotEmpty() }.map {
            val (key, value) = (it.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }.groupBy({ it.first }, { it.second })
    }

    private fun route(method: String, path: List<String>, params: Map<String, List<String>>): JsonElement {
        val filter = Filter(params)
        return when {
            method == "GET" && path == listOf("system", "states") -> data.getValue("systemStates")
            method == "GET" && path == listOf("difficulty") -> data.getValue("difficulties")
            method == "GET" && path == listOf("hiragana-cards") -> JsonArray(filter.apply(list("hiraganaCards")))
            method == "GET" && path == listOf("katakana-cards") -> JsonArray(filter.apply(list("katakanaCards")))
            method == "GET" && path == listOf("kanji-cards") -> kanjiByDifficulty(params, filter)
            method == "GET" && path == listOf("kanji-cards", "count") -> kanjiCount()
            method == "GET" && path == listOf("kanji-cards", "vocabulary") -> {
                val level = difficulty(params)
                val kanjiIds = filter.apply(list("kanjiCards")).filter { it.int("difficulty") == level }.map { it.string("id") }
                JsonArray(relations(filter).filter { it.obj("fenleTia").string("id") in kanjiIds })
            }
            method == "GET" && path.size == 3 && path[0] == "kanji-cards" && path[2] == "vocabulary" -> {
                known("kanjiCards", path[1])
                page(relations(filter).filter { it.obj("fenleTia").string("id") == path[1] }, params)
            }
            method == "GET" && path == listOf("vocabulary") -> {
                val level = difficulty(params)
                val words = filter.apply(list("vocabulary")).filter { it.int("difficulty") == level }
                // A level's words are asked by count: `page` is how many (the app reads as many back from its cache).
                JsonArray(words.take(params["page"]?.firstOrNull()?.toInt() ?: words.size))
            }
            method == "GET" && path == listOf("vocabulary", "search") -> search(params, filter)
            method == "GET" && path.size == 3 && path[0] == "vocabulary" && path[2] == "kanji-cards" -> {
                known("vocabulary", path[1])
                page(relations(filter).filter { it.obj("vocabulary").string("id") == path[1] }, params)
            }
            method == "GET" && path == listOf("purchase", "promotion", "code") ->
                promotion(params["code"]?.firstOrNull() ?: throw Status(400, "code is missing"))
            method == "POST" && path.size == 4 && path.take(2) == listOf("purchase", "promotion") && path[3] == "use" -> {
                val promotion = promotion(path[2])
                usedPromotions += promotion.string("code")
                promotion
            }
            else -> throw Status(404, "no endpoint $method /${path.joinToString("/")}")
        }
    }

    private fun list(name: String): List<JsonObject> = data.getValue(name).jsonArray.map { it.jsonObject }

    private fun known(name: String, id: String) {
        if (list(name).none { it.string("id") == id }) throw Status(404, "unknown id $id")
    }

    /** Accepts a Difficulty as its name (CASUAL…EXTREM) or its value (1…5). */
    private fun difficulty(params: Map<String, List<String>>): Int {
        val value = params["difficulty"]?.firstOrNull() ?: throw Status(400, "difficulty is missing")
        return value.toIntOrNull() ?: (DIFFICULTIES.indexOf(value) + 1).takeIf { it > 0 }
            ?: throw Status(400, "unknown difficulty $value")
    }

    /** Pages count from [first] (1, but 0 for the kanji of a level, whose list asks for page 0 first); limit defaults to 20. */
    private fun <T : JsonElement> page(items: List<T>, params: Map<String, List<String>>, first: Int = 1): JsonArray {
        val page = params["page"]?.firstOrNull()?.toInt() ?: first
        val limit = params["limit"]?.firstOrNull()?.toInt() ?: 20
        return JsonArray(items.drop(((page - first) * limit).coerceAtLeast(0)).take(limit))
    }

    private fun kanjiByDifficulty(params: Map<String, List<String>>, filter: Filter): JsonArray {
        val level = difficulty(params)
        val cards = filter.apply(list("kanjiCards")).filter { it.int("difficulty") == level }
            .sortedBy { it.int("priority") }
        val relations = cards.mapIndexed { index, card ->
            JsonObject(
                mapOf(
                    "id" to JsonPrimitive(list("kanjiCards").indexOfFirst { it.string("id") == card.string("id") } + 1),
                    "fenleTia" to card,
                    "difficulty" to JsonPrimitive(level),
                    "indexFromBackend" to JsonPrimitive(index),
                    "created" to card.getValue("created"),
                    "updated" to card.getValue("updated"),
                )
            )
        }
        return if (params.containsKey("page")) page(relations, params, first = 0) else JsonArray(relations)
    }

    /** Published cards per JLPT level (6 minus the difficulty value), and those with a picture. */
    private fun kanjiCount(): JsonObject {
        val published = list("kanjiCards").filter { it.bool("published") }
        val counts = mutableMapOf<String, JsonElement>()
        for (level in 1..5) {
            val cards = published.filter { it.int("difficulty") == 6 - level }
            counts["card_count_level_$level"] = JsonPrimitive(cards.size)
            counts["card_count_with_picture_$level"] = JsonPrimitive(cards.count { it["imageCard"].isObject() })
        }
        return JsonObject(counts)
    }

    /** Each kanji–vocabulary link of the data file, with both sides in full. */
    private fun relations(filter: Filter): List<JsonObject> {
        val kanji = filter.apply(list("kanjiCards")).associateBy { it.string("id") }
        val vocabulary = filter.apply(list("vocabulary")).associateBy { it.string("id") }
        return list("kanjiVocabularyRelations").mapIndexedNotNull { index, link ->
            val card = kanji[link.string("kanji")] ?: return@mapIndexedNotNull null
            val word = vocabulary[link.string("vocabulary")] ?: return@mapIndexedNotNull null
            JsonObject(
                mapOf(
                    "id" to JsonPrimitive(index + 1),
                    "fenleTia" to card,
                    "vocabulary" to word,
                    "indexFromBackend" to JsonPrimitive(index),
                    "priority" to link.getValue("priority"),
                    "created" to link.getValue("created"),
                    "updated" to link.getValue("updated"),
                )
            )
        }
    }

    /** Vocabulary whose kanji, kana, romaji or a translation holds the query, each with its hit index. */
    private fun search(params: Map<String, List<String>>, filter: Filter): JsonArray {
        val query = params["query"]?.firstOrNull()?.lowercase() ?: throw Status(400, "query is missing")
        val hits = filter.apply(list("vocabulary")).filter { word ->
            listOf("kanjiFormat", "kanaFormat", "romajiFormat").any { word.string(it).lowercase().contains(query) } ||
                (word["content"] as? JsonArray).orEmpty().any {
                    it.jsonObject.string("translation").lowercase().contains(query)
                }
        }
        val indexed = hits.mapIndexed { index, word ->
            JsonObject(mapOf("response" to word, "index" to JsonPrimitive(index)))
        }
        return page(indexed, params)
    }

    /** 404 for an unknown code, 403 for an expired or already used one, 429 once too many codes were unknown. */
    private fun promotion(code: String): JsonObject {
        if (unknownCodeLookups >= MAX_UNKNOWN_CODES) throw Status(429, "too many unknown promotion codes")
        val promotion = list("promotions").firstOrNull { it.string("code") == code || it.string("identifier") == code }
            ?: throw Status(404, "unknown promotion code $code").also { unknownCodeLookups++ }
        if (promotion.bool("expired") || promotion.string("code") in usedPromotions) throw Status(403, "promotion $code expired")
        return JsonObject(promotion.filterKeys { it != "expired" })
    }

    /** The QueryFilter flags: published cards only, content, pronunciation, resources and languages. */
    private class Filter(private val params: Map<String, List<String>>) {
        private fun flag(name: String, default: Boolean) = params[name]?.firstOrNull()?.toBoolean() ?: default
        private val onlyPublished = flag("onlyPublished", true)
        private val withPronunciation = flag("withPronunciation", false)
        private val withAllResource = flag("withAllResource", false)
        private val withResource = params["withResource"].orEmpty()
        private val withAllLanguage = flag("withAllLanguage", false)
        private val withLanguage = params["withLanguage"]

        fun apply(items: List<JsonObject>): List<JsonObject> =
            items.filter { !onlyPublished || it.bool("published") }.map { shape(it) as JsonObject }

        private fun shape(element: JsonElement): JsonElement = when (element) {
            is JsonArray -> JsonArray(element.map { shape(it) })
            is JsonObject -> JsonObject(element.mapValues { (key, value) ->
                when {
                    // Resources of the listed kinds only, when kinds are listed; all of them otherwise.
                    key in RESOURCE_FIELDS && value is JsonObject ->
                        if (withAllResource || withResource.isEmpty() || value.string("type") in withResource) value else JsonNull
                    // Contents in the asked languages (every language with withAllLanguage or none asked).
                    key == "content" && value is JsonArray -> JsonArray(
                        value.filter { withAllLanguage || withLanguage == null || it.jsonObject.string("language") in withLanguage }
                            .map { shape(it) }
                    )
                    key == "pronunciation" && value is JsonArray -> if (!withPronunciation) JsonNull else shape(value)
                    else -> shape(value)
                }
            })
            else -> element
        }
    }

    companion object {
        val DIFFICULTIES = listOf("CASUAL", "EASY", "NORMAL", "HARD", "EXTREM")
        val RESOURCE_FIELDS = setOf("imageCard", "writeHelper", "soundSample", "soundVocabulary")
        const val MAX_UNKNOWN_CODES = 5

        /** The data file: the system property api.stub.data, else stubs/server/api-data.json from here or the module folder. */
        fun dataFile(): File = System.getProperty("api.stub.data")?.let(::File)
            ?: listOf("stubs/server/api-data.json", "../stubs/server/api-data.json").map(::File).first { it.exists() }

        fun fromFile(file: File = dataFile(), port: Int = 0) =
            ApiStubServer(Json.parseToJsonElement(file.readText()).jsonObject, port)
    }
}

private fun JsonObject.string(name: String) = getValue(name).jsonPrimitive.content
private fun JsonObject.int(name: String) = getValue(name).jsonPrimitive.int
private fun JsonObject.bool(name: String) = (get(name) as? JsonPrimitive)?.content?.toBoolean() ?: false
private fun JsonObject.obj(name: String) = getValue(name).jsonObject
private fun JsonElement?.isObject() = this is JsonObject

/** Starts the stand-in: first argument the port (default 8080), second the data file. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val file = args.getOrNull(1)?.let(::File) ?: ApiStubServer.dataFile()
    val server = ApiStubServer.fromFile(file, port).start()
    println("API stand-in on ${server.baseUrl} serving ${file.path}")
}
