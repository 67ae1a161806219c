// Stand-in for the app's REST backend, which can't be had here: a small working replacement on the JDK's
// HTTP server, bound to 127.0.0.1 on a free port, with in-memory state seeded from stubs/backend/seed.json.
package com.norvivex.stubs.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime

val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

/**
 * An HTTP error answer: its body, else its message as plain text, which the app shows as it is; in Spring's error
 * shape where the app parses that (redemptions of referral codes and gift cards).
 */
class Fail(val code: Int, msg: String, val body: Any? = null, val springShape: Boolean = false) : Exception(msg)

fun fail(code: Int, msg: String, springShape: Boolean = false): Nothing = throw Fail(code, msg, springShape = springShape)

/** A field, its name matched without regard to case. */
fun JsonObject.ci(vararg k: String): JsonElement? =
    entrySet().firstOrNull { e -> k.any { it.equals(e.key, true) } }?.value?.takeUnless { it.isJsonNull }

fun dec(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)

fun params(s: String?) = s.orEmpty().split('&').filter { it.isNotEmpty() }.map { it.split('=', limit = 2) }
    .groupBy({ dec(it[0]) }, { dec(it.getOrElse(1) { "" }) })

class Req(private val ex: HttpExchange, val g: List<String>, private val st: State) {
    val text = ex.requestBody.readBytes().decodeToString()
    val query = params(ex.requestURI.rawQuery)
    val form by lazy { params(text) }
    var status = 200
    fun header(k: String): String? = ex.requestHeaders.getFirst(k)
    fun q(k: String) = query[k]?.firstOrNull()?.takeIf { it.isNotBlank() }
    fun id(i: Int = 1) = g[i].toInt()
    val json: JsonObject by lazy {
        try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { fail(400, "Malformed JSON body") }
    }
    fun f(vararg k: String) = json.ci(*k)
    fun s(vararg k: String): String? = f(*k)?.asString
    /** The user of the bearer token (401 without a valid one). */
    val user: User by lazy { st.bearer(header("Authorization")) ?: fail(401, "Full authentication is required to access this resource") }
    /** The user named by path group 1, which must be the token's user. */
    fun own(): User = user.also { if (it.id != id()) fail(403, "Access is denied") }
}

class Route(val method: String, val re: Regex, val h: State.(Req) -> Any?)

class Routes {
    val all = mutableListOf<Route>()
    fun on(method: String, path: String, h: State.(Req) -> Any?) { all += Route(method, Regex(path), h) }
}

val ROUTES = Routes().apply { account(); ordering(); checkout(); orders(); extras() }.all

class StubBackend private constructor(val state: State) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"

    init {
        http.createContext("/") { ex -> try { synchronized(state) { serve(ex) } } finally { ex.close() } }
        http.start()
    }

    fun stop() = http.stop(0)

    /** The last password-reset token made for [email] (what the reset email would carry). */
    fun resetToken(email: String): String? = state.resetToken(email)

    /** Completes a card setup as Stripe would on confirming [clientSecret] (of a setup intent): the new card's id. */
    fun confirmSetupIntent(clientSecret: String, brand: String = "visa", lastFour: String = "4242"): Long = synchronized(state) {
        val user = state.intents.remove(clientSecret) ?: error("No setup intent $clientSecret")
        state.next().toLong().also { state.cards += Card(it, user, "pm_${state.token().take(14)}", brand, lastFour, 12, 2030) }
    }

    /** Places the order whose invoice carried [clientSecret], as Stripe's confirmation of the payment would. */
    fun confirmPayment(clientSecret: String) = synchronized(state) {
        val o = state.orders.find { it.secret == clientSecret && it.status == 0 } ?: error("No unpaid order for $clientSecret")
        state.problem(o)?.let { error(it.second) }
        state.place(o)
    }

    private fun serve(ex: HttpExchange) {
        // the app sends some paths with a doubled slash ("api-monolith//v1/orders/..."): accept both
        val path = ex.requestURI.rawPath.replace(Regex("/+"), "/").trimStart('/')
        var code: Int
        val out: Any? = try {
            val hits = ROUTES.mapNotNull { r -> r.re.matchEntire(path)?.let { r to it } }
            val (r, m) = hits.firstOrNull { it.first.method == ex.requestMethod }
                ?: fail(if (hits.isEmpty()) 404 else 405, if (hits.isEmpty()) "No such endpoint" else "Method not allowed")
            val req = Req(ex, m.groupValues, state)
            r.h(state, req).also { code = req.status }
        } catch (e: Exception) {
            val fail = e as? Fail
            code = fail?.code ?: when (e) { is NumberFormatException, is IllegalStateException, is java.time.DateTimeException, is UnsupportedOperationException -> 400; else -> 500 }
            val message = fail?.message ?: "${e.javaClass.simpleName}: ${e.message}"
            fail?.body ?: if (fail?.springShape == true) mapOf("timestamp" to LocalDateTime.now().toString(),
                "status" to code, "error" to reason(code), "message" to message, "path" to "/$path") else message
        }
        val bytes = when (out) { null, Unit -> ByteArray(0); is String -> out.toByteArray(); else -> gson.toJson(out).toByteArray() }
        ex.responseHeaders.add("Content-Type", if (out is String) "text/plain; charset=utf-8" else "application/json")
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun reason(code: Int) = mapOf(400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found",
        405 to "Method Not Allowed", 409 to "Conflict")[code] ?: "Internal Server Error"

    companion object {
        fun start(): StubBackend {
            // from the project root (as `mvn test` runs), else beside target/test-classes
            val seed = listOfNotNull(File("stubs/backend/seed.json"), StubBackend::class.java.protectionDomain?.codeSource?.location
                ?.let { File(File(it.toURI()), "../../stubs/backend/seed.json") }).first { it.isFile }
            return StubBackend(State(gson.fromJson(seed.readText(), Seed::class.java)))
        }
    }
}
