// Stand-in for the app's REST backend, which can't be had here: schedule, menus, favourites, carts, checkout and orders.
package com.norvivex.stubs.backend

import java.time.LocalDate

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
        val menu = rest(r.q("menu")!!.toInt()).id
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
