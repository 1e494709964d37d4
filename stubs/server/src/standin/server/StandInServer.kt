// Stand-in for the three servers the app talks to (school API `…/api/public/`, push registration
// `…/centronotificaciones/gcm/`, Instagram graph `me/media`), for runs and tests on this machine.
// Core: HTTP server, router, request parsing, error shapes and request log. State lives in State.kt.
package standin.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One request as the stand-in received and handled it (for tests). */
data class RecordedRequest(
    val method: String,
    val path: String,
    val query: String?,
    val headers: Map<String, String>,
    val body: String
) {
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
}

/** Error answered to the app: HTTP code plus the `errors[0]` status/detail the app reads. */
class ApiError(val http: Int, val status: String, val detail: String, val twoFactor: Pair<String, String>? = null) :
    RuntimeException(detail)

/** A part of a multipart body. */
class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = String(bytes, Charsets.UTF_8)
}

/** Incoming call as handlers see it. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val host: String,
    val state: State
) {
    var user: Obj? = null
    var token: String? = null

    fun q(name: String): String? = query[name]
    fun qReq(name: String): String = query[name] ?: throw ApiError(400, "400", "Falta el parámetro $name")
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
    val bodyText: String get() = String(body, Charsets.UTF_8)
    val me: Obj get() = user ?: throw ApiError(401, "401", "invalid_token")
    val meId: Int get() = me.int("id")!!

    /** JSON object body (null if empty). */
    fun json(): Obj = if (body.isEmpty()) linkedMapOf() else (Json.parse(bodyText) as? Obj)
        ?: throw ApiError(400, "400", "Cuerpo JSON no válido")

    fun form(): Map<String, String> = parseQuery(bodyText)

    fun parts(): List<Part> {
        val ct = header("Content-Type") ?: throw ApiError(400, "400", "Se esperaba multipart")
        val boundary = ct.split(";").map { it.trim() }.firstOrNull { it.startsWith("boundary=") }
            ?.removePrefix("boundary=")?.trim('"') ?: throw ApiError(400, "400", "Se esperaba multipart")
        return Multipart.parse(body, boundary)
    }
}

class Reply(val code: Int, val body: Any?, val contentType: String = "application/json; charset=utf-8") {
    val headers = linkedMapOf<String, String>()
}

fun ok(body: Any?) = Reply(200, body)
fun noContent() = Reply(200, null)
/** `{"data": x}` */
fun wrap(x: Any?): Obj = linkedMapOf("data" to x)
/** `{"data": {"data": x}}` */
fun wrap2(x: Any?): Obj = wrap(wrap(x))

class Route(val method: String, val path: String, val auth: Boolean, val handler: (Call) -> Reply)

class StandInServer(private val data: InputStream) {
    constructor(dataFile: File) : this(dataFile.inputStream())

    private val dataBytes = data.use { it.readBytes() }
    var state: State = State.load(dataBytes.inputStream())
        private set

    /** Back to the data file's state, with no request recorded (one test's writes don't reach the next). */
    fun reset() {
        state = State.load(dataBytes.inputStream())
        clearRequests()
    }
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val recorded = Collections.synchronizedList(mutableListOf<RecordedRequest>())
    var port: Int = -1
        private set

    val rootUrl get() = "http://127.0.0.1:$port/"
    /** Main API base, as the app's first Retrofit base. */
    val baseUrl get() = "${rootUrl}api/public/"
    /** Push registration base (contains `centronotificaciones`). */
    val pushUrl get() = "${rootUrl}educacion/centronotificaciones/gcm/"
    /** Instagram graph base (`me/media` is served under it). */
    val instagramUrl get() = "${rootUrl}instagram/"
    val filesUrl get() = "${rootUrl}files/"

    /** Everything received so far, oldest first. */
    val requests: List<RecordedRequest> get() = synchronized(recorded) { recorded.toList() }
    fun clearRequests() = recorded.clear()
    fun requestsTo(pathSuffix: String) = requests.filter { it.path.endsWith(pathSuffix) }

    private val routes: List<Route> = AuthApi.routes + MessagingApi.routes + StudentApi.routes +
        CentreApi.routes + TutorshipApi.routes

    fun start(port: Int = 0): Int {
        // Listens only on the loopback address over plain HTTP, so the Instagram base served here
        // differs from the public Instagram Graph API, which is reached over HTTPS on its own
        // host.
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/") { ex -> handle(ex) }
        executor = Executors.newFixedThreadPool(8)
        s.executor = executor
        s.start()
        server = s
        this.port = s.address.port
        return this.port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(ex: HttpExchange) {
        try {
            val rawPath = ex.requestURI.rawPath
            val path = URLDecoder.decode(rawPath, "UTF-8")
            val queryRaw = ex.requestURI.rawQuery
            val body = ex.requestBody.readBytes()
            val headers = ex.requestHeaders.entries.associate { it.key to it.value.joinToString(",") }
            val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
            val call = Call(ex.requestMethod.uppercase(), path, parseQuery(queryRaw ?: ""), headers, body, host, state)
            val reply = try {
                synchronized(state) { dispatch(call) }
            } catch (e: ApiError) {
                errorReply(e, call.path.endsWith("security/oauth/token"))
            } catch (e: Exception) {
                e.printStackTrace()
                errorReply(ApiError(500, "500", "Error interno: ${e.message}"), false)
            }
            // Logged once handled, so a test that sees a request also sees what it wrote.
            recorded += RecordedRequest(ex.requestMethod, path, queryRaw, headers, String(body, Charsets.UTF_8))
            send(ex, reply, "http://$host")
        } catch (e: Exception) {
            e.printStackTrace()
            ex.sendResponseHeaders(500, -1)
        } finally {
            ex.close()
        }
    }

    private fun dispatch(call: Call): Reply {
        val p = call.path
        return when {
            p.startsWith(API) -> api(call, p.removePrefix(API))
            p.startsWith(PUSH) -> Push.handle(call, p.removePrefix(PUSH))
            p.startsWith(INSTAGRAM) -> Instagram.handle(call, p.removePrefix(INSTAGRAM))
            p.startsWith("/files/") -> Files.handle(call, p.removePrefix("/files/"))
            p.startsWith("/red/") -> Files.red(call, p.removePrefix("/red/"))
            else -> throw ApiError(404, "404", "Ruta no encontrada: $p")
        }
    }

    private fun api(call: Call, sub: String): Reply {
        val candidates = routes.filter { it.path == sub }
        if (candidates.isEmpty()) throw ApiError(404, "404", "Ruta no encontrada: $sub")
        val route = candidates.firstOrNull { it.method == call.method }
            ?: throw ApiError(405, "405", "Método ${call.method} no admitido en $sub")
        if (route.auth) {
            val auth = call.header("Authorization") ?: ""
            val token = auth.removePrefix("Bearer ").trim()
            val user = state.sessions[token]?.let { state.userById(it) }
            if (!auth.startsWith("Bearer ") || user == null) throw ApiError(401, "401", "invalid_token")
            call.user = user
            call.token = token
        }
        val reply = route.handler(call)
        // The app keeps its in-memory image cookie only from this header.
        call.token?.let { reply.headers.putIfAbsent("token-renew", it) }
        return reply
    }

    private fun errorReply(e: ApiError, login: Boolean): Reply {
        val err = linkedMapOf<String, Any?>("status" to e.status, "detail" to e.detail)
        val body: Obj = if (login || e.twoFactor != null) {
            // Raw ErrorResponse as the login data source reads it.
            linkedMapOf<String, Any?>("errors" to listOf(err)).also { b ->
                e.twoFactor?.let { b["data"] = linkedMapOf("2FactorAuthToken" to it.first, "sendTo" to it.second) }
            }
        } else {
            // Fits both parsers: raw ErrorResponse and {"data": ErrorResponse}.
            linkedMapOf(
                "errors" to listOf(err),
                "data" to linkedMapOf("errors" to listOf(err), "2FactorAuthToken" to "", "sendTo" to "")
            )
        }
        return Reply(e.http, body)
    }

    private fun send(ex: HttpExchange, reply: Reply, origin: String) {
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        val bytes: ByteArray = when (val b = reply.body) {
            null -> ByteArray(0)
            is ByteArray -> b
            is String -> b.toByteArray()
            else -> Json.write(absolutize(b, origin)).toByteArray()
        }
        ex.responseHeaders.add("Content-Type", reply.contentType)
        if (ex.requestMethod.equals("HEAD", true)) {
            ex.sendResponseHeaders(reply.code, -1)
            return
        }
        ex.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    companion object {
        const val API = "/api/public/"
        const val PUSH = "/educacion/centronotificaciones/gcm/"
        const val INSTAGRAM = "/instagram/"

        /** Data file: system property `standin.data`, else stubs/server/data.json under the working dir. */
        fun defaultDataFile(): File {
            System.getProperty("standin.data")?.let { return File(it) }
            val candidates = listOf("stubs/server/data.json", "../stubs/server/data.json", "/work/main/stubs/server/data.json")
            return candidates.map { File(it) }.firstOrNull { it.isFile } ?: File(candidates[0])
        }

        fun fromDefault() = StandInServer(defaultDataFile())

        /** Turns every stand-in relative URL ("/files/…", "/red/…") into one on the request's host. */
        fun absolutize(v: Any?, origin: String): Any? = when (v) {
            is String -> if (v.startsWith("/files/") || v.startsWith("/red/")) origin + v else v
            is Map<*, *> -> v.entries.associateTo(linkedMapOf()) { it.key as String to absolutize(it.value, origin) }
            is List<*> -> v.map { absolutize(it, origin) }
            else -> v
        }
    }
}

fun parseQuery(q: String): Map<String, String> = q.split("&").filter { it.isNotEmpty() }.associate {
    val i = it.indexOf('=')
    if (i < 0) URLDecoder.decode(it, "UTF-8") to ""
    else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
}

object Multipart {
    fun parse(body: ByteArray, boundary: String): List<Part> {
        val delim = "--$boundary".toByteArray()
        val parts = mutableListOf<Part>()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            var start = pos + delim.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2
            val next = indexOf(body, delim, start)
            if (next < 0) break
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            if (headerEnd < 0 || headerEnd > next) { pos = next; continue }
            val headerText = String(body, start, headerEnd - start, Charsets.UTF_8)
            var end = next
            if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
            val content = body.copyOfRange(headerEnd + 4, maxOf(headerEnd + 4, end))
            var name = ""; var fileName: String? = null; var type: String? = null
            headerText.split("\r\n").forEach { line ->
                val l = line.lowercase()
                if (l.startsWith("content-disposition:")) {
                    Regex("""(\w+)="([^"]*)"""").findAll(line).forEach { m ->
                        when (m.groupValues[1].lowercase()) {
                            "name" -> name = m.groupValues[2]
                            "filename" -> fileName = m.groupValues[2]
                        }
                    }
                } else if (l.startsWith("content-type:")) type = line.substringAfter(':').trim()
            }
            parts += Part(name, fileName, type, content)
            pos = next
        }
        return parts
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        var i = from
        outer@ while (i <= hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) { i++; continue@outer }
            return i
        }
        return -1
    }
}

/** Starts the stand-in on args[0] (default 8080), data file args[1] (optional), and blocks. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toIntOrNull() ?: 8080
    val file = args.getOrNull(1)?.let { File(it) } ?: StandInServer.defaultDataFile()
    val server = StandInServer(file)
    server.start(port)
    println("Stand-in school API:  ${server.baseUrl}")
    println("Stand-in push server: ${server.pushUrl}")
    println("Stand-in Instagram:   ${server.instagramUrl}")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    CountDownLatch(1).await()
}

/**
 * The one in-process stand-in of this JVM, unless the ipasen.api.url setting already names a server
 * (the run command's). Robolectric doesn't load this package into its sandboxes (see
 * standin.host.AppTestRunner), so every sandbox shares it.
 */
object InProcess {
    val server: StandInServer? by lazy {
        if (System.getProperty("ipasen.api.url") != null) return@lazy null
        StandInServer.fromDefault().also {
            it.start()
            System.setProperty("ipasen.api.url", it.baseUrl)
            System.setProperty("ipasen.notifications.url", it.pushUrl)
            System.setProperty("ipasen.instagram.url", it.instagramUrl)
        }
    }
}
