// Stand-in for Amazon S3 (the app's resource bucket), for tests and local runs. A JDK HttpServer on
// 127.0.0.1 that answers path-style GET/HEAD /<bucket>/<key> with the file <root>/<bucket>/<key>, or
// <root>/any/<key> when there is no folder for that bucket (root: stubs/s3). A missing key gets S3's
// 404 NoSuchKey XML error. The ETag is the body's MD5, which the AWS client checks.
// The app's S3ContentClient is pointed here with -Ds3.endpoint=<endpoint>.
// Run alone: S3ServerKt.main [root [port]] (port 0 = any free port; the endpoint is printed).
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID

class S3Server(private val root: File = defaultRoot(), port: Int = 0) : Closeable {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val endpoint: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/")
        val bucket = path.substringBefore('/')
        val key = path.substringAfter('/', "")
        val bucketDir = File(root, bucket).takeIf { bucket.isNotEmpty() && it.isDirectory } ?: File(root, "any")
        val file = File(bucketDir, key)
        val inside = file.canonicalPath.startsWith(bucketDir.canonicalPath + File.separator)
        exchange.responseHeaders.add("x-amz-request-id", UUID.randomUUID().toString())

        if (exchange.requestMethod != "GET" && exchange.requestMethod != "HEAD") {
            error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key)
        } else if (key.isEmpty() || !inside || !file.isFile) {
            error(exchange, 404, "NoSuchKey", "The specified key does not exist.", key)
        } else {
            val bytes = file.readBytes()
            val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
            exchange.responseHeaders.add("Content-Type", contentType(file.name))
            exchange.responseHeaders.add("ETag", "\"$md5\"")
            exchange.responseHeaders.add("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(
                ZonedDateTime.ofInstant(java.time.Instant.ofEpochMilli(file.lastModified()), ZoneOffset.UTC)))
            if (exchange.requestMethod == "HEAD") {
                exchange.responseHeaders.add("Content-Length", bytes.size.toString())
                exchange.sendResponseHeaders(200, -1)
            } else {
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.write(bytes)
            }
        }
    }

    private fun error(exchange: HttpExchange, status: Int, code: String, message: String, key: String) {
        val body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$message</Message>" +
            "<Key>${key.replace("&", "&amp;").replace("<", "&lt;")}</Key>" +
            "<RequestId>${exchange.responseHeaders.getFirst("x-amz-request-id")}</RequestId></Error>").toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/xml")
        if (exchange.requestMethod == "HEAD") {
            exchange.sendResponseHeaders(status, -1)
        } else {
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.write(body)
        }
    }

    private fun contentType(name: String) = when (name.substringAfterLast('.').lowercase()) {
        "png" -> "image/png"
        "svg" -> "image/svg+xml"
        "wav" -> "audio/wav"
        "mp3" -> "audio/mpeg"
        "json" -> "application/json"
        else -> "application/octet-stream"
    }

    override fun close() = server.stop(0)

    companion object {
        /** stubs/s3 of this checkout, whether run from the repository root or from app/. */
        fun defaultRoot(): File = listOf(File("stubs/s3"), File("../stubs/s3")).firstOrNull { it.isDirectory }
            ?: File("stubs/s3")
    }
}

fun main(args: Array<String>) {
    val server = S3Server(args.getOrNull(0)?.let(::File) ?: S3Server.defaultRoot(), args.getOrNull(1)?.toInt() ?: 0)
    println("S3 stand-in: ${server.endpoint}")
}
