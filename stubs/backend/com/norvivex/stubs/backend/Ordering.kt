// Stand-in for the app's REST backend, which can't be had here: menus, the delivery schedule, carts, totals and
// orders, and their JSON shapes.
package com.norvivex.stubs.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

// menus, in the JSON shape of the app's MenuItemModifier / MenuItemQuestion / MenuItemAnswer
class Answer(val AnswerId: Int, val DisplayText: String, var Depth: Int, var ShowAsRadio: Boolean, val Price: Double, var QuestionItems: List<Question>?)
class Question(val QuestionId: Int, val DisplayText: String, val MinimumSelection: Int, val MaximumSelection: Int, val AnswerItems: List<Answer>)
class Item(val MenuItemId: Int, val DisplayText: String, val Description: String?, val Price: Double, var QuestionItems: List<Question>?)
class Category(val Id: Int, val Name: String, val Description: String?, val items: List<Item>)
class Restaurant(val id: Int, val name: String, val logo: String, val phone: String, val categories: List<Category>)
/** A delivery run: a restaurant to a location on some weekdays (1 = Monday), with its dropoff and cutoff times. */
class Slot(val id: Int, val location: Int, val restaurant: Int, val days: List<Int>, val meal: String, val dropoff: String,
           val cutoff: String, val maxWeight: Int, val sold: Int, val isNew: Boolean)
class SeedLine(val item: Int, val answers: List<Int>, val note: String?)
class SeedOrder(val user: Int, val day: Long, val slot: Int, val lines: List<SeedLine>)
class Fav(val user: Int, val item: Int)
class Coupon(val code: String, val amount: Int?, val percent: Int?, val minimum: Int?)

/** One dropoff: a slot on a date. Its id is epochDay * 1000 + slot id. */
class Drop(val id: Int, val date: LocalDate, val slot: Slot, val loc: Loc, val rest: Restaurant) {
    val at: LocalDateTime = date.atTime(LocalTime.parse(slot.dropoff))
    val cutoff: LocalDateTime = date.atTime(LocalTime.parse(slot.cutoff))
}
class Line(val id: Int, val item: Item, val picks: List<Pair<Question, List<Answer>>>, val note: String?) {
    val price get() = cents(item.Price) + picks.sumOf { p -> p.second.sumOf { cents(it.Price) } }
}
/** A cart (status 0) until placed (1) or canceled (4). Money in cents. */
class Order(val id: Int, val user: Int, val drop: Int) {
    val lines = mutableListOf<Line>()
    var coupon: String? = null; var credit = 0; var gift = 0; var status = 0
    var placed: LocalDateTime? = null; var secret: String? = null; var totals: Totals? = null
}
class Totals(val items: Int, val coupon: Int, val pre: Int, val tax: Int, val delivery: Int, val service: Int, val credit: Int, val gift: Int, val total: Int)

fun cents(d: Double) = Math.round(d * 100).toInt()
fun m(c: Int) = c / 100.0
fun iso(t: LocalDateTime): String = t.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
fun hm(t: LocalDateTime): String = t.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
fun dropId(d: LocalDate, slot: Int) = (d.toEpochDay() * 1000 + slot).toInt()
val STATES = listOf("CREATED", "ON_TIME", "ON_TIME", "DELIVERED", "CANCELED")
val TEXTS = listOf("In cart", "Order placed", "Confirmed by the restaurant", "Delivered", "Canceled")

fun questionOf(qs: List<Question>, answer: Int): Question? = qs.firstNotNullOfOrNull { q ->
    if (q.AnswerItems.any { it.AnswerId == answer }) q else q.AnswerItems.firstNotNullOfOrNull { questionOf(it.QuestionItems!!, answer) }
}

fun State.rest(id: Int) = restaurants.find { it.id == id } ?: fail(404, "Store $id not found")

fun State.drop(id: Int): Drop {
    val s = schedule.find { it.id == id % 1000 }; val l = s?.let { loc(it.location) }; val date = LocalDate.ofEpochDay(id / 1000L)
    if (s == null || l == null || id < 0 || date.dayOfWeek.value !in s.days || date.atStartOfDay() < LocalDateTime.parse(l.activation))
        fail(404, "Dropoff $id not found")
    return Drop(id, date, s, l, rest(s.restaurant))
}

fun State.drops(l: Loc, date: LocalDate) = schedule.filter { it.location == l.id }
    .mapNotNull { runCatching { drop(dropId(date, it.id)) }.getOrNull() }.sortedBy { it.at }

/** Items left to sell at a dropoff: its capacity less what others bought (seeded) and the orders placed here. */
fun State.left(d: Drop) = d.slot.maxWeight - d.slot.sold - orders.filter { it.drop == d.id && it.status == 1 }.sumOf { it.lines.size }

/** The status shown for an order (the app's OrderStatus values). */
fun State.shown(o: Order): Int {
    if (o.status != 1) return o.status
    val d = drop(o.drop); val now = LocalDateTime.now()
    return if (now >= d.at) 3 else if (now >= d.cutoff) 2 else 1
}

/** A cart line from the chosen answers per question, checked against the item's questions (min/max, nesting). */
fun State.line(item: Item, chosen: Map<Int, List<Int>>, note: String?): Line {
    if ((note?.length ?: 0) > 500) fail(400, "Special instructions can't be longer than 500 characters")
    val picks = mutableListOf<Pair<Question, List<Answer>>>()
    fun walk(qs: List<Question>) {
        for (q in qs) {
            val ans = chosen[q.QuestionId].orEmpty().map { id -> q.AnswerItems.find { it.AnswerId == id } ?: fail(400, "Answer $id is not a choice of '${q.DisplayText}'") }
            if (ans.size !in q.MinimumSelection..q.MaximumSelection || ans.distinct().size < ans.size)
                fail(400, "'${q.DisplayText}' takes ${q.MinimumSelection} to ${q.MaximumSelection} different choices")
            if (ans.isNotEmpty()) picks += q to ans
            ans.forEach { walk(it.QuestionItems!!) }
        }
    }
    walk(item.QuestionItems!!)
    chosen.keys.firstOrNull { k -> picks.none { it.first.QuestionId == k } }?.let { fail(400, "Question $it is not asked for this item") }
    return Line(next(), item, picks, note?.trim()?.takeIf { it.isNotEmpty() })
}

fun State.cart(u: User, d: Drop, make: Boolean = false): Order =
    orders.find { it.user == u.id && it.drop == d.id && it.status == 0 } ?: Order(if (make) next() else 0, u.id, d.id).also { if (make) orders += it }

/** Checks that [more] items can still be ordered at the dropoff, on top of the user's cart. */
fun State.open(u: User, d: Drop, more: Int) {
    if (LocalDateTime.now() >= d.cutoff) fail(400, "Ordering for this delivery closed at ${hm(d.cutoff)}")
    if (left(d) < cart(u, d).lines.size + more) fail(400, "This delivery is sold out")
}

fun State.totals(o: Order, skipDelivery: Boolean = false): Totals {
    o.totals?.let { return it }
    val u = user(o.user); val d = drop(o.drop)
    val items = o.lines.sumOf { it.price }
    val cp = coupons.find { it.code.equals(o.coupon, true) }
    val coupon = if (cp == null || items < (cp.minimum ?: 0)) 0 else minOf(items, cp.amount ?: (items * (cp.percent ?: 0) / 100))
    val pre = items - coupon
    val tax = Math.round(pre * d.loc.tax).toInt()
    val delivery = if (items == 0 || skipDelivery || subscribed(u)) 0 else d.loc.deliveryFee
    val service = if (items == 0) 0 else d.loc.serviceFee
    val gross = pre + tax + delivery + service
    val credit = minOf(o.credit, u.credit, gross); val gift = minOf(o.gift, u.gift, gross - credit)
    return Totals(items, coupon, pre, tax, delivery, service, credit, gift, gross - credit - gift)
}

/** Why an order can't be placed (error code to reason), or null. */
fun State.problem(o: Order): Pair<Int, String>? {
    val d = drop(o.drop)
    return when {
        o.status != 0 -> 4 to "This order has already been placed"
        o.lines.isEmpty() -> 1 to "Your cart is empty"
        LocalDateTime.now() >= d.cutoff -> 2 to "Ordering for this delivery has closed"
        left(d) < o.lines.size -> 3 to "This delivery is sold out"
        else -> null
    }
}

fun State.place(o: Order, at: LocalDateTime = LocalDateTime.now()) {
    val t = totals(o)
    o.totals = t; o.status = 1; o.placed = at
    user(o.user).let { it.credit -= t.credit; it.gift -= t.gift }
}

/** The user's favourite items: those marked so, and those ordered at least twice. */
fun State.favs(u: Int) = favorites.filter { it.user == u }.map { it.item }.toSet() + orders.filter { it.user == u && it.status == 1 }
    .flatMap { o -> o.lines.map { it.item.MenuItemId } }.groupingBy { it }.eachCount().filterValues { it >= 2 }.keys

// --- JSON shapes of the app's models ---
fun State.delivery(d: Drop) = mapOf("DeliveryId" to d.id + 500, "DeliveryDropoffId" to d.id, "StoreId" to d.rest.id,
    "RestaurantName" to d.rest.name, "LogoUrl" to d.rest.logo, "CutoffDate" to iso(d.cutoff), "DropoffDate" to iso(d.at),
    "DropoffDisplay" to hm(d.at), "MaxWeight" to d.slot.maxWeight, "WeightLeft" to maxOf(0, left(d)), "DropoffLabel" to d.slot.meal,
    "Date" to iso(d.date.atStartOfDay()), "IsPastCutoff" to (LocalDateTime.now() >= d.cutoff),
    "IsNewRestaurantAtLocation" to d.slot.isNew, "MenuId" to d.rest.id)

fun State.dayOrder(o: Order): Map<String, Any?> {
    val d = drop(o.drop); val s = shown(o); val at = iso(d.at)
    return mapOf("OrderId" to o.id, "OrderDate" to at, "OrderTotal" to m(totals(o).total), "LogoUrl" to d.rest.logo, "OrderStatus" to s,
        "ExpectedDeliveryTime" to hm(d.at), "OriginalTime" to hm(d.at), "DeliveredTime" to hm(d.at).takeIf { s == 3 },
        "OrderDateTime" to at, "OriginalDateTime" to at, "DeliveredDateTime" to at.takeIf { s == 3 }, "StoreName" to d.rest.name,
        "Items" to o.lines.map { it.item.DisplayText }, "IsDelivered" to (s == 3), "DeliveryDropoffId" to d.id,
        "TimeZone" to ZoneId.systemDefault().id, "StatusText" to TEXTS[s], "OrderStatusText" to TEXTS[s], "OrderState" to STATES[s],
        "LocationId" to d.loc.id)
}

private fun cartItem(id: Int, name: String, text: String, description: String?, price: Double) =
    mapOf("MenuItemId" to id, "ItemName" to name, "DisplayText" to text, "Description" to description, "Price" to price)

fun lineJson(l: Line) = mapOf("OrderItemId" to l.id, "FullSubTotal" to m(l.price), "ModifierSubTotal" to m(l.price - cents(l.item.Price)),
    "SpecialInstructions" to (l.note ?: ""),
    "MenuItem" to cartItem(l.item.MenuItemId, l.item.DisplayText, l.item.DisplayText, l.item.Description, l.item.Price),
    "Modifiers" to l.picks.map { (q, ans) ->
        mapOf("Depth" to ans[0].Depth, "Answers" to ans.map { mapOf("MenuItem" to cartItem(it.AnswerId, q.DisplayText, it.DisplayText, null, it.Price)) })
    })

/** The cart / checkout Order: FoodsbyFee is the service fee, DeliveryFeeContribution the delivery fee. */
fun State.orderJson(o: Order, t: Totals) = mapOf("OrderId" to o.id, "OrderDate" to iso(drop(o.drop).at), "OrderItems" to o.lines.map(::lineJson),
    "ItemSubTotal" to m(t.items), "CouponSubTotal" to m(t.coupon), "TaxSubTotal" to m(t.tax), "FoodsbyFee" to m(t.service),
    "DeliveryFeeContribution" to m(t.delivery), "SubscriptionFee" to 0, "OrderTotal" to m(t.total), "OrderCreditSubTotal" to m(t.credit),
    "PreTaxSubTotal" to m(t.pre))

class Card(val id: Long, val user: Int, val providerId: String, val brand: String, val lastFour: String, val expMonth: Int, val expYear: Int)

fun cardJson(c: Card) = mapOf("id" to c.id, "providerId" to c.providerId, "paymentMethodType" to "CARD", "card" to mapOf("brand" to c.brand,
    "country" to "US", "expMonth" to c.expMonth, "expYear" to c.expYear, "lastFour" to c.lastFour, "funding" to "credit"))
fun usd(c: Int) = "$" + String.format(Locale.US, "%.2f", m(c))
