// Stand-in for the app's REST backend, which can't be had here: schedule, menus, favourites, carts, checkout and orders.
package com.norvivex.stubs.backend

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

fun Req.day(): LocalDate = q("day")?.let { LocalDate.parse(it.take(10)) } ?: LocalDate.now()

fun Routes.ordering() {
    on("GET", "api-monolith/location/(\\d+)/schedule") { r ->
        r.user
        val l = loc(r.id()); val from = r.day()
        (0L until (r.q("duration")?.toLong() ?: 1)).map { from.plusDays(it) }.map { d ->
            mapOf("Day" to iso(d.atStartOfDay()), "LaunchDate" to l.activation, "Deliveries" to drops(l, d).map { delivery(it) })
        }
    }
    on("GET", "api-monolith/order/day") { r ->
        val from = r.day(); val to = from.plusDays(r.q("duration")?.toLong() ?: 1); val l = r.q("locationId")?.toInt()
        val list = orders.filter { o -> o.user == r.user.id && o.status != 0 && drop(o.drop).let { (l == null || it.loc.id == l) && it.date >= from && it.date < to } }
        mapOf("Orders" to list.sortedBy { it.drop }.map { dayOrder(it) }, "CurrentPage" to 1, "NextPage" to 0, "PrevPage" to 0, "TotalPages" to 1)
    }
    on("GET", "api/v2/favorites") { r ->
        val menu = rest(r.q("menu")?.toInt() ?: fail(400, "menu is required")).id
        favs(r.user.id).filter { items[it]?.first?.id == menu }.map { mapOf("userId" to r.user.id, "menuId" to menu, "menuItemId" to it, "isFavorite" to true) }
    }
    on("GET", "api/v2/favorites/count") { r ->
        val f = favs(r.user.id)
        r.query["menus"].orEmpty().flatMap { it.split(',') }.filter { it.isNotBlank() }.map { it.trim().toInt() }.distinct()
            .map { menu -> mapOf("menuId" to menu, "count" to f.count { items[it]?.first?.id == menu }) }
    }
    on("GET", "api-monolith/deliveries/dropoff/(\\d+)") { r ->
        r.user; val d = drop(r.id())
        mapOf("DropoffId" to d.id, "StoreName" to d.rest.name, "Logo" to d.rest.logo, "LocationName" to d.loc.name, "DeliveryDateTime" to iso(d.at))
    }
    // a store has one menu: its menu id is the store id
    on("GET", "api-monolith/store/(\\d+)/menu") { r ->
        r.user; val s = rest(r.id())
        mapOf("MenuId" to s.id, "SubMenus" to s.categories.map { c ->
            mapOf("Id" to c.Id, "Name" to c.Name, "Description" to c.Description, "MenuItems" to c.items.map {
                mapOf("Id" to it.MenuItemId, "Name" to it.DisplayText, "DisplayText" to it.DisplayText, "Description" to it.Description, "Price" to it.Price)
            })
        })
    }
    on("GET", "api-monolith/store/(\\d+)/past-orders") { r ->
        val s = rest(r.id())
        val past = orders.filter { it.user == r.user.id && it.status == 1 && drop(it.drop).rest == s }.sortedByDescending { it.placed }
        val shown = if (r.q("dedup") == "true") past.distinctBy { o -> o.lines.map { l -> listOf(l.item.MenuItemId, l.note) + l.picks.flatMap { it.second }.map { it.AnswerId } } } else past
        mapOf("PastOrders" to shown.map { o ->
            mapOf("OrderId" to o.id, "ItemName" to o.lines.joinToString { it.item.DisplayText }, "Price" to m(o.lines.sumOf { it.price }),
                "OrderItems" to o.lines.map { mapOf("DisplayText" to it.item.DisplayText, "SpecialInstructions" to it.note) })
        })
    }
    on("GET", "api-monolith/menu/popular/(\\d+)") { r ->
        r.user; val s = rest(r.id())
        val count = orders.filter { it.status == 1 && drop(it.drop).rest == s }.flatMap { it.lines }.groupingBy { it.item.MenuItemId }.eachCount()
        mapOf("MenuId" to s.id, "PopularItems" to s.categories.flatMap { it.items }.map { it.MenuItemId }.sortedByDescending { count[it] ?: 0 }
            .take(3).map { mapOf("MenuItemId" to it) })
    }
    on("GET", "api-monolith/mobile/menu/item/(\\d+)") { r -> r.user; items[r.id()]?.second ?: fail(404, "Menu item ${r.id()} not found") }
    on("GET", "api-monolith/cart/dropoff/(\\d+)") { r -> cart(r.user, drop(r.id())).let { orderJson(it, totals(it)) } }
    on("PATCH", "api-monolith/cart/dropoff/(\\d+)") { r ->
        val d = drop(r.id()); val id = r.f("MenuItemId")?.asInt
        val (s, item) = items[id] ?: fail(404, "Menu item $id not found")
        if (s != d.rest) fail(400, "${item.DisplayText} is not on the menu of this delivery")
        val chosen = r.f("Modifiers")?.asJsonArray?.toList().orEmpty().map { it.asJsonObject }.groupBy({ it.ci("QuestionId")!!.asInt }, { m ->
            m.ci("Answers")?.asJsonArray?.toList().orEmpty().map { it.asJsonObject.ci("AnswerId")!!.asInt } }).mapValues { it.value.flatten() }.filterValues { it.isNotEmpty() }
        val l = line(item, chosen, r.s("SpecialInstructions"))
        open(r.user, d, 1)
        cart(r.user, d, true).lines += l; null
    }
    on("POST", "api-monolith/deliveries/dropoff/(\\d+)/reorder/(\\d+)") { r ->
        val d = drop(r.id()); val past = orders.find { it.id == r.id(2) && it.user == r.user.id && it.status != 0 } ?: fail(404, "Order ${r.id(2)} not found")
        if (drop(past.drop).rest != d.rest) fail(400, "That order is from another restaurant")
        open(r.user, d, past.lines.size)
        cart(r.user, d, true).lines += past.lines.map { Line(next(), it.item, it.picks, it.note) }; null
    }
}

/** The user's cart at the dropoff of path group 1 (404 when there is none). */
fun State.myCart(r: Req) = cart(r.user, drop(r.id())).takeIf { it.id != 0 } ?: fail(404, "There is no cart for this delivery")

fun State.myOrder(r: Req) = orders.find { it.id == r.id() && it.user == r.user.id } ?: fail(404, "Order ${r.id()} not found")

fun Routes.checkout() {
    on("GET", "api-monolith/cart/dropoff/(\\d+)/full") { r ->
        val u = r.user; val d = drop(r.id()); val o = cart(u, d)
        val t = totals(o, r.q("skipDeliveryCalc") == "true")
        val pay = t.total > 0 && o.id != 0 // a card payment (Stripe payment intent) for what is left to pay
        // In this stub the client secret is only built locally in Stripe's "pi_..._secret_..."
        // form, and no payment intent exists at Stripe behind it. A real one is created by Stripe,
        // which can then confirm it and charge it.
        if (pay && o.secret == null) o.secret = "pi_${o.id}_secret_${token()}"
        mapOf("Header" to mapOf("LocationName" to d.loc.name, "PickupInstructions" to d.loc.pickup, "RestaurantName" to d.rest.name,
            "DeliveryInfo" to "${d.slot.meal} on ${d.date.dayOfWeek.name.lowercase().replaceFirstChar { it.uppercase() }} at ${hm(d.at)}"),
            "Invoice" to mapOf("Order" to orderJson(o, t),
                "CreditUsage" to mapOf("CreditsApplied" to (t.credit > 0), "CreditBalance" to m(u.credit), "CreditBalanceUsed" to m(t.credit)),
                "CouponUsage" to mapOf("CouponApplied" to (t.coupon > 0), "CouponCode" to o.coupon, "CouponAmount" to m(t.coupon), "IsEPP" to false),
                "SubscriptionDetails" to d.loc.subscriptionFee?.let { mapOf("IsSubscriptionEnabled" to true, "SubscriptionFee" to m(it)) },
                "StoredCurrencyUsage" to mapOf("StoredCurrencyApplied" to (t.gift > 0), "StoredCurrencyBalance" to u.gift, "StoredCurrencyBalanceUsed" to t.gift),
                "CardPaymentDetail" to mapOf("ExternalPaymentId" to o.secret?.substringBefore("_secret")?.takeIf { pay }, "ExternalClientSecret" to o.secret?.takeIf { pay })))
    }
    on("DELETE", "api-monolith/cart/dropoff/(\\d+)") { r ->
        val id = r.f("OrderItemId")?.asInt
        if (!myCart(r).lines.removeIf { it.id == id }) fail(404, "Item $id is not in the cart"); null
    }
    on("POST", "api-monolith/cart/dropoff/(\\d+)/coupon") { r ->
        val o = myCart(r); val code = r.s("couponCode", "code")?.trim().orEmpty()
        val c = coupons.find { it.code.equals(code, true) }
        when {
            code.isEmpty() -> o.coupon = null
            c == null -> fail(400, "Coupon code $code is not valid")
            totals(o).items < (c.minimum ?: 0) -> fail(400, "Coupon ${c.code} needs a subtotal of at least ${usd(c.minimum!!)}")
            else -> o.coupon = c.code
        }
        null
    }
    on("POST", "api-monolith/cart/dropoff/(\\d+)/credit") { r ->
        val o = myCart(r); val c = cents(r.f("creditAmount", "total")?.asDouble ?: fail(400, "creditAmount is required"))
        if (c < 0 || c > r.user.credit) fail(400, "You can use up to ${usd(r.user.credit)} of credit")
        o.credit = c; null
    }
    on("POST", "api-monolith/cart/dropoff/(\\d+)/stored-currency") { r ->
        val o = myCart(r); val c = r.f("StoredCurrencyAmount")?.asInt ?: fail(400, "StoredCurrencyAmount is required")
        if (c < 0 || c > r.user.gift) fail(400, "You can use up to ${usd(r.user.gift)} of your gift balance")
        o.gift = c; null
    }
    on("GET", "api-monolith/v1/orders/(\\d+)/validate") { r ->
        val p = problem(myOrder(r))
        mapOf("isProcessable" to (p == null), "error" to p?.let { mapOf("reason" to it.second, "errorCode" to it.first) })
    }
    on("PATCH", "api-monolith/v1/orders/(\\d+)/process") { r ->
        val o = myOrder(r)
        problem(o)?.let { fail(400, it.second) }
        if (totals(o).total > 0) fail(400, "This order has ${usd(totals(o).total)} left to pay by card")
        place(o); null
    }
    on("POST", "api/v1/credit-cards/payment-methods/setup-intent") { r ->
        val id = "seti_${token().take(24)}"; val secret = "${id}_secret_${token()}"
        intents[secret] = r.user.id
        mapOf("id" to id, "clientSecret" to secret, "status" to "requires_payment_method", "usage" to "off_session", "metadata" to mapOf("userId" to "${r.user.id}"))
    }
    on("GET", "api/v1/credit-cards/payment-methods") { r -> cards.filter { it.user == r.user.id }.map(::cardJson) }
    on("DELETE", "api/v1/credit-cards/payment-methods/(\\d+)") { r ->
        if (!cards.removeIf { it.id == r.g[1].toLong() && it.user == r.user.id }) fail(404, "Payment method ${r.g[1]} not found"); null
    }
}

fun Routes.orders() {
    on("GET", "api-monolith/order/(\\d+)/detail") { r ->
        val o = myOrder(r); val d = drop(o.drop); val t = totals(o); val s = shown(o)
        mapOf("OrderId" to o.id, "DeliveryDropoffId" to d.id, "LocationName" to d.loc.name, "DeliveryDate" to iso(d.at), "Status" to s,
            "StatusText" to TEXTS[s], "OrderDate" to iso(d.at), "ExpectedTime" to hm(d.at), "OriginalTime" to hm(d.at), "StoreName" to d.rest.name,
            "StorePhone" to d.rest.phone, "StoreTimeZone" to ZoneId.systemDefault().id, "LogoURL" to d.rest.logo, "PickupInstructions" to d.loc.pickup,
            "OrderTotal" to m(t.total), "SubTotal" to m(t.items), "CreditSubTotal" to m(t.credit), "CouponSubTotal" to m(t.coupon),
            "StoredCurrencySubTotal" to t.gift, "ItemSubTotal" to m(t.items), "TaxTotal" to m(t.tax), "FoodsbyFee" to m(t.delivery + t.service),
            "CouponCode" to o.coupon?.takeIf { t.coupon > 0 }, "IsCouponEPP" to false, "CanReorder" to (o.status != 0),
            "IsPastCutoff" to (LocalDateTime.now() >= d.cutoff), "OrderItems" to o.lines.map { l ->
                mapOf("OrderItemId" to l.id, "Price" to l.item.Price, "ModifierSubTotal" to m(l.price - cents(l.item.Price)), "FullSubTotal" to m(l.price),
                    "DisplayText" to l.item.DisplayText, "SpecialInstructions" to l.note, "MenuItemId" to l.item.MenuItemId, "Modifiers" to l.picks.map { (q, a) ->
                        mapOf("QuestionId" to q.QuestionId, "Depth" to a[0].Depth, "Answers" to a.map { mapOf("Price" to it.Price, "DisplayText" to it.DisplayText) })
                    })
            })
    }
    on("GET", "api-monolith/order/history") { r ->
        val page = maxOf(1, r.q("page")?.toInt() ?: 1); val size = (r.q("pageSize")?.toInt() ?: 20).coerceIn(1, 100)
        val all = orders.filter { it.user == r.user.id && it.status != 0 }.sortedByDescending { drop(it.drop).at }
        mapOf("CurrentPage" to page, "TotalPages" to (all.size + size - 1) / size, "Orders" to all.drop((page - 1) * size).take(size).map { o ->
            val d = drop(o.drop); val s = shown(o)
            mapOf("OrderId" to o.id, "OrderDate" to iso(d.at), "OrderStatus" to s, "OrderStatusText" to TEXTS[s], "StoreName" to d.rest.name,
                "LocationId" to d.loc.id, "OrderTotal" to m(totals(o).total))
        })
    }
    on("POST", "api-monolith/tickets/cancel-order") { r ->
        val id = r.f("orderId")?.asInt
        val o = orders.find { it.id == id && it.user == r.user.id && it.status != 0 } ?: fail(404, "Order $id not found")
        val d = drop(o.drop)
        if (o.status == 4) fail(400, "Order $id is already canceled")
        if (LocalDateTime.now() >= d.cutoff) fail(400, "Orders can't be canceled after the cutoff at ${hm(d.cutoff)}")
        o.status = 4
        o.totals?.let { t -> user(o.user).let { it.credit += t.credit; it.gift += t.gift } }
        tickets += r.user.id to r.json; null
    }
    on("POST", "api/v1/tickets") { r ->
        if (r.s("comments").isNullOrBlank()) fail(400, "comments are required")
        tickets += r.user.id to r.json; r.status = 201; null
    }
}
