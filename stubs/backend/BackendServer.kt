// Stand-in for the app's backend, for tests and local runs only (not part of the app): it serves the
// REST API host (base URL https://<host>/) and the Lokalise OTA translation host in memory, over TLS
// with a key made at start for this machine, on a free loopback port. This file holds the server, its
// TLS key and pin, routing and the JSON helpers; each area's routes are in the other files here.
package stubs.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class BackendServer(seedFile: File = File("stubs/backend/seed.json")) : AutoCloseable {

    internal val seed: JsonObject = Json.parseToJsonElement(seedFile.readText()).jsonObject
    internal val market: JsonObject = seed.obj("market")!!
    internal val currency: String = market.str("currency")!!

    /** The markets' app settings it serves: the seed's, until a test lays others over a market's (PUT stand-in/appsettings/{market}). */
    internal var appSettings: JsonObject = seed.obj("appSettings")!!

    /** Starts with a letter: keytool's launcher takes an argument that starts with -J as a JVM option. */
    private val password = ("k" + token()).toCharArray()
    private val keyStore = makeKeyStore()

    /** The server's certificate, made at start. */
    val certificate = keyStore.getCertificate(ALIAS) as X509Certificate

    /** Base64 SHA-256 of the public key (SubjectPublicKeyInfo): the value of the app's pin array. */
    val publicKeyPin: String = Base64.getEncoder()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(certificate.publicKey.encoded))

    /** Trusts this server's certificate only; give it to OkHttp with [sslSocketFactory]. */
    val trustManager: X509TrustManager = trustManagerOf(KeyStore.getInstance("PKCS12").apply {
        load(null, null)
        setCertificateEntry(ALIAS, certificate)
    })

    private val sslContext = SSLContext.getInstance("TLS").apply {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, password)
        init(keys.keyManagers, arrayOf(trustManager), null)
    }
    val sslSocketFactory: SSLSocketFactory get() = sslContext.socketFactory

    private val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        httpsConfigurator = HttpsConfigurator(sslContext)
        executor = Executors.newCachedThreadPool { Thread(it, "backend-stand-in").apply { isDaemon = true } }
        createContext("/") { handle(it) }
    }
    val port: Int get() = server.address.port

    /** What the app's API host setting holds (`https://<host>/`), and the base URL made from it. */
    val host: String get() = "${server.address.address.hostAddress}:$port"
    val baseUrl: String get() = "https://$host/"

    internal val startedAt: Instant = now()
    internal val accounts = Accounts(this)
    internal val cards = Cards(this)
    internal val stores = Stores(this)
    internal val menu = Menu(this)
    internal val payments = Payments(this)
    internal val content = Content(this)
    private val routes = accounts.routes + cards.routes + stores.routes + menu.routes + payments.routes + content.routes

    fun start(): BackendServer = apply { server.start() }

    override fun close() = server.stop(0)

    /**
     * Makes the JVM's default trust (used by OkHttp clients built without their own trust manager,
     * e.g. the translation client) trust this server too: a trust store holding the JDK's
     * certificates and this server's is set as javax.net.ssl.trustStore.
     */
    fun trustInJvm() {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        val cacerts = File(System.getProperty("java.home"), "lib/security/cacerts")
        if (cacerts.exists()) {
            val jdk = KeyStore.getInstance(KeyStore.getDefaultType())
            cacerts.inputStream().use { jdk.load(it, "changeit".toCharArray()) }
            for (alias in jdk.aliases()) store.setCertificateEntry(alias, jdk.getCertificate(alias))
        }
        store.setCertificateEntry(ALIAS, certificate)
        val file = File.createTempFile("backend-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, password) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStorePassword", String(password))
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        SSLContext.setDefault(SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManagerOf(store)), null) })
    }

    /** A key pair and self-signed certificate for 127.0.0.1/localhost, made by the JDK's keytool. */
    private fun makeKeyStore(): KeyStore {
        val file = File.createTempFile("backend-key", ".p12").apply { delete() }
        try {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val process = ProcessBuilder(
                keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
                "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-validity", "30",
                "-storetype", "PKCS12", "-keystore", file.path,
                "-storepass", String(password), "-keypass", String(password)
            ).redirectErrorStream(true).start()
            val output = process.inputStream.readBytes().decodeToString()
            check(process.waitFor() == 0) { "keytool failed: $output" }
            return KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
        } finally {
            file.delete()
        }
    }

    private fun trustManagerOf(store: KeyStore): X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(store) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call.read(exchange)
            synchronized(this) { dispatch(call) }
        } catch (e: ApiError) {
            e.reply()
        } catch (e: Exception) {
            ApiError(500, "server_error", e.toString()).reply()
        }
        exchange.responseHeaders.apply { reply.headers.forEach { (k, v) -> add(k, v) } }
        if (reply.body == null) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            val bytes = reply.body.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }

    private fun dispatch(call: Call): Reply {
        val onPath = routes.mapNotNull { route -> route.regex.matchEntire(call.path)?.let { route to it } }
        val (route, match) = onPath.firstOrNull { it.first.method == call.method }
            ?: throw if (onPath.isEmpty()) ApiError(404, "not_found", "No route for ${call.path}")
            else ApiError(405, "method_not_allowed", "${call.method} is not allowed on ${call.path}")
        call.groups = match.groupValues.drop(1)
        if (route.access != Access.OPEN) {
            val token = call.bearer
            val grant = token?.let { accounts.grant(it) ?: throw ApiError(401, "invalid_token", "The access token is invalid or has expired") }
            call.account = grant?.account
            if (route.access == Access.CLIENT && grant == null) throw ApiError(401, "unauthorized", "An access token is required")
            if (route.access == Access.USER && call.account == null) throw ApiError(401, "unauthorized", "A user access token is required")
        }
        return route.handle(call)
    }

    internal companion object {
        const val ALIAS = "backend"
        private val random = SecureRandom()
        fun token(): String = ByteArray(24).also { random.nextBytes(it) }
            .let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
        fun now(): Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)
    }
}

/** Starts the stand-in and prints what the app's settings and a client need; runs until stopped. */
fun main() {
    val server = BackendServer().start()
    server.trustInJvm()
    println("host=${server.host}")
    println("baseUrl=${server.baseUrl}")
    println("publicKeyPin=${server.publicKeyPin}")
    println("trustStore=${System.getProperty("javax.net.ssl.trustStore")}")
    println("trustStorePassword=${System.getProperty("javax.net.ssl.trustStorePassword")}")
    Thread.currentThread().join()
}

/** OPEN: the route reads no token; PUBLIC: a token is optional but must be valid; CLIENT: any token; USER: a user token. */
internal enum class Access { OPEN, PUBLIC, CLIENT, USER }

internal class Route(val method: String, pattern: String, val access: Access, val handle: (Call) -> Reply) {
    val regex = Regex(pattern)
}

internal class Reply(val status: Int, val body: JsonElement?, val headers: Map<String, String> = emptyMap()) {
    constructor(body: JsonElement?) : this(200, body)
}

/** An error answer: the status and the body {"error": message, "code": code} that the app's error parser reads. */
internal class ApiError(val status: Int, val code: String, message: String) : Exception(message) {
    fun reply() = Reply(status, json("error" to message, "code" to code))
}

internal class Call(
    val method: String,
    val path: String,
    val headers: Map<String, String>,
    private val query: Map<String, String>,
    private val form: Map<String, String>,
    val body: JsonObject,
    val bodyElement: JsonElement?,
) {
    var groups: List<String> = emptyList()
    var account: Account? = null
    val user: Account get() = account!!
    val bearer: String? get() = headers["authorization"]?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()

    /** A parameter from the query string, a form body or a JSON body, in that order. */
    fun param(name: String): String? = query[name] ?: form[name] ?: body.str(name)

    fun intParam(name: String, default: Int): Int = param(name)?.toIntOrNull() ?: default

    companion object {
        fun read(exchange: HttpExchange): Call {
            val text = exchange.requestBody.use { it.readBytes().decodeToString() }.trim()
            val json = if (text.startsWith("{") || text.startsWith("[")) Json.parseToJsonElement(text) else null
            val form = if (json == null) decode(text) else emptyMap()
            // A path starting with "//" (base URL + "/api/...") reaches the server parsed as an authority.
            val uri = exchange.requestURI
            val rawPath = if (uri.scheme == null && uri.rawAuthority != null) "/${uri.rawAuthority}${uri.rawPath.orEmpty()}" else uri.rawPath.orEmpty()
            val path = rawPath.split('/').filter { it.isNotEmpty() }.joinToString("/") {
                URLDecoder.decode(it, Charsets.UTF_8)
            }
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
            return Call(exchange.requestMethod, path, headers, decode(exchange.requestURI.rawQuery), form,
                json as? JsonObject ?: JsonObject(emptyMap()), json)
        }

        private fun decode(text: String?): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotBlank() }.associate {
                val parts = it.split('=', limit = 2)
                URLDecoder.decode(parts[0], Charsets.UTF_8) to URLDecoder.decode(parts.getOrElse(1) { "" }, Charsets.UTF_8)
            }
    }
}

/** A JSON object of the pairs whose value is not null (use JsonNull for a key that must be present as null). */
internal fun json(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(pairs.filter { it.second != null }.associate { it.first to toJson(it.second) })

internal fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Instant -> JsonPrimitive(value.toString())
    is Map<*, *> -> JsonObject(value.entries.filter { it.value != null }.associate { it.key.toString() to toJson(it.value) })
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    else -> JsonPrimitive(value.toString())
}

internal fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
internal fun JsonObject.num(key: String): Double? = str(key)?.toDoubleOrNull()
internal fun JsonObject.int(key: String): Int? = num(key)?.toInt()
internal fun JsonObject.flag(key: String): Boolean? = str(key)?.toBooleanStrictOrNull()
internal fun JsonObject.obj(key: String): JsonObject? = this[key] as? JsonObject
internal fun JsonObject.objects(key: String): List<JsonObject> = (this[key] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
internal fun JsonObject.strings(key: String): List<String> =
    (this[key] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.takeUnless { p -> p is JsonNull }?.content }

/** This object with the given keys replaced (null removes a key). */
internal fun JsonObject.with(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(toMutableMap().apply { pairs.forEach { (k, v) -> if (v == null) remove(k) else put(k, toJson(v)) } })

/** Money is kept in cents; the API carries it as a decimal amount. */
internal fun cents(amount: Double): Long = Math.round(amount * 100)
internal fun amount(cents: Long): Double = cents / 100.0

/** The page of [items] at offset/limit and its PagingDTO. */
internal fun <T> page(items: List<T>, call: Call, defaultLimit: Int): Pair<List<T>, JsonObject> {
    val offset = call.intParam("offset", 0).coerceAtLeast(0)
    val limit = call.intParam("limit", defaultLimit).coerceAtLeast(0)
    val page = items.drop(offset).take(limit)
    return page to json("total" to items.size, "offset" to offset, "limit" to limit, "returned" to page.size)
}
