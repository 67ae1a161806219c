/*
 * String helpers for auth tokens, digit stripping, credit trimming, US phone formatting and
 * comma-separated address parsing, each returning a new value; phone formatting builds on
 * digitsOnly.
 */
package com.norvivex.consumer.extensions

import com.norvivex.consumer.model.HomeAddressModel

fun String.withBearerAuthTokenPrefix(): String = when {
    // The prefix is added only once, so an already-prefixed token passes through unchanged.
    this.startsWith("Bearer ") -> this
    else -> "Bearer $this"
}

fun String.digitsOnly(): String = replace("[^0-9]+".toRegex(), "")

fun String.trimCredit(): String = trim(' ', '$')

fun String.asFormattedUsPhoneNumber(): String {
    var phoneNumber = this.digitsOnly()
    // All leading 1s are dropped, so "+1 612 555 0100" becomes 6125550100.
    while(phoneNumber.startsWith("1")) {
        phoneNumber = phoneNumber.substring(1)
    }
    phoneNumber.length.let {
        return when {
            it < 5 -> phoneNumber
            // Lengths 5 to 7 split off the last four digits, e.g. 5550100 becomes 555-0100.
            it < 8 -> "${phoneNumber.substring(0, it - 4)}-" +
                    phoneNumber.substring(it - 4, it)
            it < 10 -> {
                "(${phoneNumber.substring(0, it - 7)}) " +
                        "${phoneNumber.substring(it - 7, it - 4)}-" +
                        phoneNumber.substring(it - 4, it)
            }
            // Ten digits get the full layout; any digits past ten follow an x, e.g. 6125550100123
            // becomes (612) 555-0100 x123.
            it == 10 -> {
                "(${phoneNumber.substring(0, 3)}) " +
                        "${phoneNumber.substring(3, 6)}-" +
                        phoneNumber.substring(6, 10)
            }
            else -> {
                "(${phoneNumber.substring(0, 3)}) " +
                        "${phoneNumber.substring(3, 6)}-" +
                        "${phoneNumber.substring(6, 10)} " +
                        "x${phoneNumber.substring(10, it)}"
            }
        }
    }
}

fun String.toHomeAddress(): HomeAddressModel {
    // Fewer than four comma parts, or a third part without a space, yields four empty strings; the
    // first part is kept untrimmed.
    this.split(",").let { split ->
        if (split.size < 4) {
            return HomeAddressModel("", "", "", "")
        }

        // third term must hold at least two space-separated parts
        split[2].trimStart().split(" ").let { subSplit ->
            if (subSplit.size < 2) {
                return HomeAddressModel("", "", "", "")
            }
            return HomeAddressModel(split[0], split[1].trim(), subSplit[0], subSplit[1])
        }
    }
}
