// Stand-in for the app's REST backend, which can't be had here: OAuth tokens, accounts, passwords, heartbeat,
// office locations and saved locations.
package com.norvivex.stubs.backend

import java.time.LocalDateTime
import java.util.Base64

private fun oauth(code: Int, error: String, text: String): Nothing =
    throw Fail(code, text, mapOf("error" to error, "error_description" to text))

/** The OAuth client's Basic credentials, which token and sign-up calls carry. */
private fun client(r: Req) {
    val basic = "Basic " + Base64.getEncoder().encodeToString("$CLIENT_ID:$CLIENT_SECRET".toByteArray())
    if (r.header("Authorization") != basic) oauth(401, "unauthorized", "Full authentication is required to access this resource")
}

private fun invalid(code: Int, errors: List<Pair<String, String>>): Nothing = throw Fail(code, errors[0].second,
    mapOf("validationErrors" to errors.map { mapOf("code" to if (code == 409) "Duplicate" else "Invalid", "field" to it.first, "message" to it.second) }))

fun Routes.account() {
    on("POST", "api/v1/uaa/oauth/token") { r ->
        client(r)
        val f = { k: String -> r.form[k]?.firstOrNull() }
        val grant = f("grant_type")
        val u = when (grant) {
            "password" -> {
                if ((f("scope") ?: "consumer") != "consumer") oauth(400, "invalid_scope", "Invalid scope: ${f("scope")}")
                users.find { it.email.equals(f("username")?.trim(), true) && it.password == f("password") }
            }
            "refresh_token" -> refresh[f("refresh_token")]?.let(::user)
            else -> oauth(400, "unsupported_grant_type", "Unsupported grant type: $grant")
        } ?: oauth(400, "invalid_grant", if (grant == "password") "Bad credentials" else "Invalid refresh token")
        val rt = if (grant == "refresh_token") f("refresh_token")!! else token().also { refresh[it] = u.id }
        val jti = token()
        mapOf("access_token" to jwt(u, jti), "token_type" to "bearer", "refresh_token" to rt, "expires_in" to accessTtl,
            "scope" to "consumer", "user_id" to u.id, "location_id" to u.locationId, "jti" to jti)
    }
    on("POST", "api/v1/uaa/users/createUser") { r ->
        client(r)
        val email = r.s("email")?.trim().orEmpty(); val pw = r.s("password").orEmpty(); val loc = r.f("locationId")?.asInt
        val errors = listOfNotNull(
            ("email" to "Enter a valid email address").takeUnless { EMAIL.matches(email) && email.length <= 191 },
            ("password" to "Password must be 8 to 64 characters").takeUnless { pw.length in 8..64 },
            ("locationId" to "Unknown location").takeUnless { locations.any { it.id == loc } })
        if (errors.isNotEmpty()) invalid(400, errors)
        if (users.any { it.email.equals(email, true) }) invalid(409, listOf("email" to "An account with this email already exists"))
        users += User(users.maxOf { it.id } + 1, email, pw, null, null, null, loc!!, 0, 0,
            iso(LocalDateTime.now()), "JOINED", false)
        r.status = 201; null
    }
    on("GET", "api/v1/uaa/users/(\\d+)/profiles") { r -> profile(r.own()) }
    on("PUT", "api/v1/uaa/users/(\\d+)/profiles") { r ->
        val u = r.own()
        val email = r.s("email")
        if (email != null) { // a change of email (FoodsbyChangeEmailRequest)
            if (!EMAIL.matches(email.trim())) fail(400, "Enter a valid email address")
            if (users.any { it !== u && it.email.equals(email.trim(), true) }) fail(409, "An account with this email already exists")
            u.email = email.trim()
        } else { // the profile (OAuthUser), replaced as sent
            val phone = r.s("phone")?.takeIf { it.isNotBlank() }
            if (phone != null && phone.count(Char::isDigit) != 10) fail(400, "Phone number must have 10 digits")
            r.f("locationId")?.asInt?.let { u.locationId = loc(it).id }
            u.firstName = r.s("firstName"); u.lastName = r.s("lastName"); u.phone = phone
            r.f("hidePostOrderModal")?.asBoolean?.let { u.hidePostOrderModal = it }
        }
        null
    }
    on("POST", "api/v1/uaa/passwords/forgot") { r ->
        val email = r.s("email")?.trim() ?: fail(400, "Email is required")
        // answered alike whether or not the account exists; the token is what the email would carry
        users.find { it.email.equals(email, true) }?.let { resets[token()] = Reset(it, LocalDateTime.now().plusHours(1)) }
        null
    }
    fun State.reset(t: String?) = resets[t]?.takeIf { it.expires > LocalDateTime.now() } ?: fail(404, "This reset link is invalid or has expired")
    on("GET", "api/v1/uaa/passwords/checkToken/([^/]+)") { r -> reset(dec(r.g[1])); null }
    on("POST", "api/v1/uaa/passwords/reset") { r ->
        val t = r.s("resetToken"); val u = reset(t).user
        checkPassword(r.s("password"), r.s("confirmPassword"))
        u.password = r.s("password")!!
        resets.remove(t); refresh.values.removeAll { it == u.id }; null
    }
    on("PUT", "api/v1/uaa/passwords/current") { r ->
        val u = r.user
        if (r.s("oldPassword") != u.password) fail(400, "Current password is incorrect")
        checkPassword(r.s("password"), r.s("confirmPassword"))
        u.password = r.s("password")!!
        "Password updated"
    }
    on("GET", "api/v1/heartbeats/([^/]+)/([^/]+)/([^/]+)") { r ->
        val (app, os, version) = r.g.drop(1).map(::dec)
        val i = heartbeats.indexOfFirst { it.app.equals(app, true) && it.os.equals(os, true) }
        val h = heartbeats.getOrNull(i) ?: fail(404, "Unknown application $app/$os")
        val num = { v: String -> v.split(Regex("\\D+")).filter { it.isNotEmpty() }.map { it.toInt() } }
        val (have, need) = num(version) to num(h.minVersion)
        val cmp = (0 until maxOf(have.size, need.size)).map { have.getOrElse(it) { 0 }.compareTo(need.getOrElse(it) { 0 }) }.firstOrNull { it != 0 } ?: 0
        mapOf("id" to i + 1, "beating" to (cmp >= 0), "appName" to h.app, "version" to version, "osType" to h.os,
            "downloadUrl" to h.downloadUrl, "displayMessage" to if (cmp >= 0) "" else h.message)
    }
    on("POST", "api-monolith/mobile/user/v2/mobile-profile") { r -> devices[r.user.id] = r.json; null }
    on("GET", "api-monolith/location/(\\d+)") { r -> kiosk(loc(r.id())) }
    on("GET", "api-monolith/v3/locations/building-search") { r ->
        val lat = r.q("latitude")?.toDouble() ?: fail(400, "latitude is required")
        val lng = r.q("longitude")?.toDouble() ?: fail(400, "longitude is required")
        val near = locations.sortedBy { km(lat, lng, it) }
        val offices = near.filter { it.type != HOME }
        val words = { s: String -> s.lowercase().split(Regex("\\W+")).filter { it.isNotEmpty() } }
        val street = r.q("street"); val city = r.q("city"); val st = r.q("state"); val zip = r.q("zip")
        val found = if (listOfNotNull(street, city, st, zip).isEmpty()) offices.filter { km(lat, lng, it) <= 16.0 }
        else near.filter { l -> // an address: the locations there (a home delivery location serves its address)
            (street == null || words(street).take(2).all { it in words(l.street) }) && (city == null || city.trim().equals(l.city, true)) &&
                (st == null || st.trim().equals(l.state, true)) && (zip == null || zip.trim() == l.zip)
        }
        (if (found.isEmpty() && r.q("fallback") == "true") offices.take(3) else found).map(::found)
    }
    on("GET", "api-monolith/user/saved-locations") { r -> saved.filter { it.user == r.user.id }.map(::savedJson) }
    on("POST", "api-monolith/user/saved-locations") { r ->
        val l = loc(r.f("locationId")?.asInt)
        if (saved.any { it.user == r.user.id && it.loc == l }) fail(409, "Location ${l.id} is already saved")
        saved += Saved(next(), r.user.id, l, r.s("name")); r.status = 201; null
    }
    on("DELETE", "api-monolith/user/saved-locations/(\\d+)") { r ->
        if (!saved.removeIf { it.id == r.id() && it.user == r.user.id }) fail(404, "Saved location ${r.id()} not found"); null
    }
}
