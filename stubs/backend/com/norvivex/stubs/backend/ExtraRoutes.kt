// Stand-in for the app's REST backend, which can't be had here: referrals, gift cards, subscriptions and teams.
package com.norvivex.stubs.backend

import com.google.gson.JsonObject
import java.time.LocalDate

class GiftCard(val code: String, val amount: Int, var redeemedBy: Int?)
class Team(val id: Int, val name: String, val billingEmail: String, val managers: List<Int>, val members: MutableList<Int>,
           val inviteLink: String, val plan: JsonObject)
/** A monthly delivery subscription, paid at its start; a canceled one runs to the end of the paid month. */
class Sub(val id: Long, val user: Int, val loc: Int, val fee: Int, var card: Card, val start: LocalDate) {
    var status = "SUBSCRIBED"; var canceled: LocalDate? = null; var ends: LocalDate? = null
    val next: LocalDate get() = generateSequence(start.plusMonths(1)) { it.plusMonths(1) }.first { it > LocalDate.now() }
    val state get() = if (ends?.let { LocalDate.now() >= it } == true) "UNSUBSCRIBED" else status
}

fun State.subscribed(u: User) = subs.any { it.user == u.id && it.state != "UNSUBSCRIBED" }

fun State.code(u: User) = (u.firstName ?: "LUNCH").uppercase().filter(Char::isLetter).take(6) + (1000 + 37 * u.id)

private fun subJson(s: Sub) = mapOf("id" to s.id, "userId" to s.user, "status" to s.state, "creditCardProfileId" to s.card.id,
    "creditCardLastFour" to s.card.lastFour, "locationId" to s.loc, "subscriptionFee" to s.fee, "nextPaymentDate" to s.next.takeIf { s.status == "SUBSCRIBED" }?.toString(),
    "previousPaymentDate" to "${s.next.minusMonths(1)}", "canceledDate" to s.canceled?.toString(),
    "paymentMethodId" to s.card.providerId)

private fun State.card(r: Req) = r.s("paymentMethodId").let { pm -> cards.find { it.user == r.user.id && (it.providerId == pm || "${it.id}" == pm) } }
    ?: fail(400, "Unknown payment method")

private fun State.sub(r: Req) = subs.find { it.id == r.g[1].toLong() && it.user == r.user.id && it.state != "UNSUBSCRIBED" }
    ?: fail(404, "Subscription ${r.g[1]} not found")

private fun State.team(r: Req) = teams.find { it.id == r.id() && r.user.id in it.members } ?: fail(404, "Team ${r.id()} not found")

fun Routes.extras() {
    on("GET", "api/v1/shareables/referrals-enabled") { r ->
        r.user; val l = loc(r.q("locationId")?.toInt())
        mapOf("marketId" to 1, "achievementName" to "Refer a coworker", "rewardAmountPennies" to (l.referralReward ?: fail(404, "Referrals are not offered at ${l.name}")))
    }
    on("GET", "api/v1/shareables/referrals") { r ->
        val u = r.user; val code = code(u)
        mapOf("id" to 2000 + u.id, "userId" to u.id, "referralCode" to code, "shareUrl" to "https://order.shop.example/referral-redemption?code=$code",
            "created" to u.created, "locationId" to u.locationId)
    }
    on("POST", "api/v2/shareables/referrals/([^/]+)/redemptions") { r ->
        val u = r.user; val owner = users.find { code(it).equals(dec(r.g[1]), true) }; val reward = loc(u.locationId).referralReward
        when {
            owner == null || reward == null -> fail(404, "REFERRAL_NOT_FOUND", springShape = true)
            owner == u -> fail(400, "CANNOT_REDEEM_OWN_CODE", springShape = true)
            orders.any { it.user == u.id && it.status != 0 } -> fail(400, "HAS_PREVIOUS_ORDERS", springShape = true)
            !redeemed.add(u.id) -> fail(400, "HAS_PREVIOUS_REDEMPTION", springShape = true)
        }
        u.credit += reward!!
        mapOf("type" to "DAILY", "reward" to reward)
    }
    on("PUT", "api/v1/gift-cards") { r ->
        val code = r.s("giftCardCode")?.trim()
        val g = giftCards.find { it.code.equals(code, true) } ?: fail(404, "Gift card $code not found", springShape = true)
        if (g.redeemedBy != null) fail(409, "Gift card $code has already been redeemed", springShape = true)
        g.redeemedBy = r.user.id; r.user.gift += g.amount
        mapOf("giftCardCode" to g.code, "amount" to g.amount)
    }
    on("GET", "api/v1/salad/mobile/subscriptions") { r ->
        val u = r.user; val s = subs.lastOrNull { it.user == u.id && it.state != "UNSUBSCRIBED" }; val fee = loc(u.locationId).subscriptionFee
        mapOf("subscription" to s?.let(::subJson), "offer" to mapOf("offer" to fee?.let { mapOf("price" to m(it)) },
            "ineligibilityReason" to if (s?.status == "SUBSCRIBED") "ALREADY_SUBSCRIBED" else if (fee == null) "NOT_OFFERED_AT_LOCATION" else null))
    }
    on("POST", "api/v1/salad/mobile/subscriptions") { r ->
        val u = r.user; val card = card(r); val fee = loc(u.locationId).subscriptionFee ?: fail(400, "Subscriptions are not offered at this location")
        if (subs.any { it.user == u.id && it.status == "SUBSCRIBED" }) fail(409, "Already subscribed")
        Sub(next().toLong(), u.id, u.locationId, fee, card, LocalDate.now()).also { subs += it }.let(::subJson)
    }
    on("PATCH", "api/v1/salad/mobile/subscriptions/(\\d+)") { r -> sub(r).also { it.card = card(r) }.let(::subJson) }
    on("POST", "api/v1/credit-cards/subscriptions/(\\d+)/cancel") { r ->
        val s = sub(r)
        if (s.status != "SUBSCRIBED") fail(400, "Subscription ${s.id} is already canceled")
        s.status = "CANCEL_REQUESTED"; s.canceled = LocalDate.now(); s.ends = s.next
        mapOf("subscriptionId" to s.id, "userId" to s.user, "status" to s.state, "creditCardProfileId" to s.card.id, "locationId" to s.loc,
            "subscriptionFee" to s.fee, "previousPaymentDate" to "${s.next.minusMonths(1)}", "canceledDate" to "${s.canceled}",
            "providerId" to "sub_${s.id}", "paymentMethodId" to s.card.providerId)
    }
    on("GET", "api/v1/accounts/teams") { r ->
        val t = teams.find { r.user.id in it.members }
        mapOf("eligible" to true, "team" to t?.let { mapOf("accountId" to it.id, "name" to it.name, "manager" to (r.user.id in it.managers), "teamInviteLink" to it.inviteLink) })
    }
    on("GET", "api/v1/accounts/(\\d+)/teams/members") { r ->
        mapOf("content" to team(r).members.map(::user).map { mapOf("userId" to it.id, "email" to it.email, "firstName" to it.firstName, "lastName" to it.lastName, "status" to "ACTIVE") })
    }
    on("GET", "api/v1/accounts/(\\d+)/teams") { r ->
        val t = team(r)
        mapOf("id" to t.id, "name" to t.name, "billingEmail" to t.billingEmail, "team" to true, "privacy" to "PRIVATE", "plan" to t.plan,
            "externalManagers" to t.managers.map(::user).map { mapOf("id" to it.id, "username" to it.email, "firstName" to it.firstName, "lastName" to it.lastName) },
            "teamInviteLink" to t.inviteLink, "paymentCollectionMethod" to "INVOICE")
    }
    on("DELETE", "api/v1/accounts/(\\d+)/teams/members") { r ->
        val t = team(r); val ids = r.query["userIds"].orEmpty().flatMap { it.split(',') }.map { it.trim().toInt() }
        if (r.user.id !in t.managers) fail(403, "Only a team manager can remove members")
        ids.firstOrNull { it !in t.members || it in t.managers }?.let { fail(400, "User $it can't be removed from the team") }
        t.members.removeAll(ids.toSet()); null
    }
    on("DELETE", "api/v1/accounts/teams/members") { r ->
        val t = teams.find { r.user.id in it.members } ?: fail(404, "You are not on a team")
        if (r.user.id in t.managers) fail(400, "A team manager can't leave the team")
        t.members.remove(r.user.id); null
    }
}
