// Stand-in for the app's REST backend, which can't be had here: its in-memory data (seeded from seed.json),
// its JWT access tokens, and the JSON shapes of accounts and locations.
package com.norvivex.stubs.backend

import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.math.cos
import kotlin.math.sqrt

class User(val id: Int, var email: String, var password: String, var firstName: String?, var lastName: String?,
           var phone: String?, var locationId: Int, var credit: Int, var gift: Int, val created: String,
           var status: String, var hidePostOrderModal: Boolean)
class Loc(val id: Int, val name: String, val street: String, val city: String, val state: String, val zip: String,
          val lat: Double, val lng: Double, val pickup: String, val dropoff: String, val type: String, val activation: String,
          val tax: Double, val deliveryFee: Int, val serviceFee: Int, val referralReward: Int?, val subscriptionFee: Int?)
class Beat(val app: String, val os: String, val minVersion: String, val downloadUrl: String, val message: String)
class Saved(val id: Int, val user: Int, val loc: Loc, val name: String?)
class Reset(val user: User, val expires: LocalDateTime)

class Seed(val users: MutableList<User>, val locations: MutableList<Loc>, val heartbeats: List<Beat>, val restaurants: List<Restaurant>,
           val schedule: List<Slot>, val orders: List<SeedOrder>, val favorites: List<Fav>, val coupons: List<Coupon>, val cards: MutableList<Card>,
           val giftCards: List<GiftCard>, val teams: List<Team>)

const val CLIENT_ID = "consumer-android"
const val CLIENT_SECRET = "consumer-android-secret"
const val HOME = "ResidentialHome"
val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

class State(seed: Seed) {
    val users = seed.users
    val locations = seed.locations
    val heartbeats = seed.heartbeats
    val refresh = mutableMapOf<String, Int>()
    val resets = LinkedHashMap<String, Reset>()
    val saved = mutableListOf<Saved>()
    val devices = mutableMapOf<Int, JsonObject>()
    val restaurants = seed.restaurants
    val schedule = seed.schedule
    val favorites = seed.favorites
    val coupons = seed.coupons
    val orders = mutableListOf<Order>()
    val cards = seed.cards
    val intents = mutableMapOf<String, Int>()
    val tickets = mutableListOf<Pair<Int, JsonObject>>()
    val giftCards = seed.giftCards
    val teams = seed.teams
    val subs = mutableListOf<Sub>()
    val redeemed = mutableSetOf<Int>()
    var accessTtl = 3600L
    private val key = ByteArray(32).also { SecureRandom().nextBytes(it) }
    private var seq = 10_000
    val items: Map<Int, Pair<Restaurant, Item>>

    init {
        fun norm(qs: List<Question>?, depth: Int): List<Question> = qs.orEmpty().onEach { q ->
            q.AnswerItems.forEach { it.Depth = depth; it.ShowAsRadio = q.MaximumSelection == 1; it.QuestionItems = norm(it.QuestionItems, depth + 1) }
        }
        items = restaurants.flatMap { r -> r.categories.flatMap { it.items }.map { it.QuestionItems = norm(it.QuestionItems, 0); it.MenuItemId to (r to it) } }.toMap()
        for (s in seed.orders) {
            val d = drop(dropId(LocalDate.now().plusDays(s.day), s.slot))
            val o = Order(next(), s.user, d.id).also { orders += it }
            for (l in s.lines) items[l.item]!!.second.let { o.lines += line(it, l.answers.groupBy { a -> questionOf(it.QuestionItems!!, a)!!.QuestionId }, l.note) }
            place(o, d.cutoff.minusDays(1))
        }
    }

    fun next() = ++seq
    fun token() = UUID.randomUUID().toString().replace("-", "")
    fun user(id: Int) = users.first { it.id == id }
    fun loc(id: Int?) = locations.find { it.id == id } ?: fail(404, "Location $id not found")
    fun resetToken(email: String) = resets.entries.lastOrNull { it.value.user.email.equals(email, true) }?.key

    // --- JWT access tokens (HS256) ---
    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)
    private fun sign(s: String) = b64(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }.doFinal(s.toByteArray()))

    fun jwt(u: User, jti: String): String {
        val now = System.currentTimeMillis() / 1000
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64(gson.toJson(mapOf("user_id" to u.id, "user_name" to u.email, "scope" to listOf("consumer"),
            "client_id" to CLIENT_ID, "iat" to now, "exp" to now + accessTtl, "jti" to jti)).toByteArray())
        return "$head.$body.${sign("$head.$body")}"
    }

    fun bearer(header: String?): User? {
        val p = header?.replaceFirst(Regex("(?i)^bearer\\s+"), "")?.split('.') ?: return null
        if (p.size != 3 || !MessageDigest.isEqual(sign("${p[0]}.${p[1]}").toByteArray(), p[2].toByteArray())) return null
        val claims = gson.fromJson(String(Base64.getUrlDecoder().decode(p[1])), JsonObject::class.java)
        if (claims["exp"].asLong <= System.currentTimeMillis() / 1000) return null
        return users.find { it.id == claims["user_id"].asInt }
    }

    fun checkPassword(pw: String?, confirm: String? = pw) {
        if (pw == null || pw.length !in 8..64) fail(400, "Password must be 8 to 64 characters")
        if (pw != confirm) fail(400, "Passwords do not match")
    }

    // --- JSON shapes of the app's models ---
    fun profile(u: User) = mapOf("id" to 100 + u.id, "status" to u.status, "locationId" to u.locationId, "username" to u.email,
        "userId" to u.id, "hidePostOrderModal" to u.hidePostOrderModal, "firstName" to u.firstName, "lastName" to u.lastName,
        "phone" to u.phone, "createdDate" to u.created)

    fun kiosk(l: Loc) = mapOf("DeliveryLocationId" to l.id, "DeliveryLocationName" to l.name, "DeliveryPickupInstructions" to l.pickup,
        "Street" to l.street, "City" to l.city, "State" to l.state, "Zip" to l.zip, "Longitude" to "${l.lng}", "Latitude" to "${l.lat}",
        "ActivationDate" to l.activation, "LocationType" to l.type)

    fun found(l: Loc) = mapOf("DeliveryLocationId" to l.id, "LocationName" to l.name, "DropoffInstruction" to l.dropoff, "Type" to l.type,
        "PickupInstruction" to l.pickup, "DeliveryLine1" to l.street, "LastLine" to "${l.city}, ${l.state} ${l.zip}",
        "Longitude" to l.lng, "Latitude" to l.lat)

    fun savedJson(s: Saved) = mapOf("savedLocationId" to s.id, "deliveryLocationId" to s.loc.id, "deliveryLocationName" to s.loc.name,
        "name" to s.name, "street" to s.loc.street, "city" to s.loc.city, "state" to s.loc.state, "zip" to s.loc.zip,
        "isActive" to (LocalDateTime.parse(s.loc.activation) <= LocalDateTime.now()), "deliveryInstructions" to s.loc.dropoff,
        "deliveryInstructionsSupported" to (s.loc.type == HOME))

    /** Distance in km (equirectangular: fine at city scale). */
    fun km(lat: Double, lng: Double, l: Loc): Double {
        val x = Math.toRadians(l.lng - lng) * cos(Math.toRadians((l.lat + lat) / 2)); val y = Math.toRadians(l.lat - lat)
        return sqrt(x * x + y * y) * 6371
    }
}
