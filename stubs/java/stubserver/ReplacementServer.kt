/*
 * Replacement for the app's servers, which can't be had here. One small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) stands in for:
 * - the config host behind ApiService.BASE_URL: GET base.json, adunitid.json, serverlist.json (from
 *   the data folder, with the token {{BASE}} replaced by this server's base URL) and flags/<name>.png;
 * - the IP location service behind IpApiService.BASE_URL: GET json/<ip> answers query, country,
 *   countryCode, city, timezone from the longest matching prefix in iplocations.txt, or
 *   {"status":"fail","message":...,"query":ip}; json/ alone answers for the caller's address;
 * - the public-address service Ipfy asks: GET myip answers {"ip":"<caller's address>"}.
 * Runs and tests point those URLs at [baseUrl]; `main` runs it until killed.
 */
package stubserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ReplacementServer(private val dataDir: File = File("stubs/server")) {

    private var server: HttpServer? = null

    /** The bound port; only while started. */
    val port: Int get() = server?.address?.port ?: error("ReplacementServer is not started")

    /** "http://127.0.0.1:<port>/", for ApiService.BASE_URL and IpApiService.BASE_URL. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Binds 127.0.0.1 on [port] (0 picks a free one) and starts serving. */
    fun start(port: Int = 0): ReplacementServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                runCatching { send(exchange, 500, JSON, json("error" to e.toString())) }
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET") {
            return send(exchange, 405, JSON, json("error" to "method not allowed"))
        }
        val path = exchange.requestURI.path.removePrefix("/")
        val caller = exchange.remoteAddress.address.hostAddress
        when {
            path in DATA_FILES -> {
                val file = File(dataDir, path)
                if (!file.isFile) return notFound(exchange)
                send(exchange, 200, JSON, file.readText().replace("{{BASE}}", baseUrl))
            }
            FLAG.matches(path) -> {
                val file = File(dataDir, path)
                if (!file.isFile) return notFound(exchange)
                send(exchange, 200, "image/png", file.readBytes())
            }
            path == "json" || path.startsWith("json/") -> {
                val ip = path.removePrefix("json").removePrefix("/").ifEmpty { caller }
                send(exchange, 200, JSON, locate(ip))
            }
            path == "myip" -> send(exchange, 200, JSON, json("ip" to caller))
            else -> notFound(exchange)
        }
    }

    /** The ip-api style answer for [ip]. */
    private fun locate(ip: String): String {
        val address = parseAddress(ip)
            ?: return json("status" to "fail", "message" to "invalid query", "query" to ip)
        var best: Location? = null
        for (location in readLocations()) {
            if (location.matches(address) && (best == null || location.prefix > best.prefix)) best = location
        }
        if (best == null) {
            return json("status" to "fail", "message" to "no location known for this address", "query" to ip)
        }
        return json(
            "status" to "success", "country" to best.country, "countryCode" to best.countryCode,
            "city" to best.city, "timezone" to best.timezone, "query" to ip
        )
    }

    /** Lines of iplocations.txt: `cidr | country | countryCode | city | timezone`, `#` comments. */
    private fun readLocations(): List<Location> {
        val file = File(dataDir, "iplocations.txt")
        if (!file.isFile) return emptyList()
        return file.readLines().mapNotNull { line ->
            val fields = line.substringBefore('#').split('|').map { it.trim() }
            if (fields.size != 5) return@mapNotNull null
            val network = parseAddress(fields[0].substringBefore('/')) ?: return@mapNotNull null
            val prefix = fields[0].substringAfter('/', "").toIntOrNull() ?: network.size * 8
            Location(network, prefix, fields[1], fields[2], fields[3], fields[4])
        }
    }

    private class Location(
        val network: ByteArray,
        val prefix: Int,
        val country: String,
        val countryCode: String,
        val city: String,
        val timezone: String
    ) {
        fun matches(address: ByteArray): Boolean {
            if (address.size != network.size || prefix > address.size * 8) return false
            for (bit in 0 until prefix) {
                val mask = 0x80 shr (bit % 8)
                if ((address[bit / 8].toInt() and mask) != (network[bit / 8].toInt() and mask)) return false
            }
            return true
        }
    }

    private fun notFound(exchange: HttpExchange) = send(exchange, 404, JSON, json("error" to "not found"))

    private fun send(exchange: HttpExchange, code: Int, type: String, body: String) =
        send(exchange, code, "$type; charset=utf-8", body.toByteArray())

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }

    companion object {
        /** The port `main` uses when none is given; Ipfy.url's default points at it. */
        const val DEFAULT_PORT = 8480

        private const val JSON = "application/json"
        private val DATA_FILES = setOf("base.json", "adunitid.json", "serverlist.json")
        private val FLAG = Regex("flags/[a-z0-9_-]+\\.png")
        private val IPV4 = Regex("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})")

        /**
         * The bytes of an IPv4 or IPv6 literal, null for anything else. Host names are refused
         * before InetAddress sees them, so nothing is looked up.
         */
        internal fun parseAddress(text: String): ByteArray? {
            IPV4.matchEntire(text)?.let { match ->
                val parts = match.groupValues.drop(1).map { it.toInt() }
                if (parts.any { it > 255 }) return null
                return ByteArray(4) { parts[it].toByte() }
            }
            if (!text.contains(':') || !text.all { it.isLetterOrDigit() || it in ":." }) return null
            return try {
                InetAddress.getByName(text).address
            } catch (e: Exception) {
                null
            }
        }

        /** A flat JSON object of strings. */
        private fun json(vararg fields: Pair<String, String>): String =
            fields.joinToString(",", "{", "}") { (key, value) -> "${quote(key)}:${quote(value)}" }

        private fun quote(text: String): String {
            val out = StringBuilder("\"")
            for (c in text) {
                when {
                    c == '"' || c == '\\' -> out.append('\\').append(c)
                    c < ' ' -> out.append(String.format("\\u%04x", c.code))
                    else -> out.append(c)
                }
            }
            return out.append('"').toString()
        }

        /**
         * Runs the server until killed: `ReplacementServer [port] [dataDir]` (defaults 8480 and
         * stubs/server), printing its base URL.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: DEFAULT_PORT
            val dir = File(args.getOrNull(1) ?: "stubs/server")
            val server = ReplacementServer(dir).start(port)
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println("ReplacementServer serving ${dir.path} at ${server.baseUrl}")
        }
    }
}
