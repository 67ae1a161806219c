/*
 * Maps a user's status among three states to and from both its name text and an integer code,
 * throwing NoSuchElementException for anything unrecognised.
 */
package com.norvivex.consumer.model.validator

import java.util.NoSuchElementException

enum class OAuthUserStatus(val statusCode: Int) {
    JOINED(0),
    CONFIRMED(1),
    INVITED(2),
    ;
    /**
     * Returns exactly the text from(String) accepts, so a round trip through the string form gives
     * back the same constant.
     */
    override fun toString(): String {
        return when (this) {
            JOINED -> "JOINED"
            CONFIRMED -> "CONFIRMED"
            INVITED -> "INVITED"
        }
    }

    companion object {
        fun from(status: String): OAuthUserStatus {
            return when (status) {
                "JOINED" -> JOINED
                "CONFIRMED" -> CONFIRMED
                "INVITED" -> INVITED
                else -> throw NoSuchElementException("String: $status")
            }
        }

        /**
         * Matches each constant's statusCode, not its ordinal; e.g. 2 yields INVITED, while 3 or
         * -1 throws.
         */
        fun from(statusCode: Int): OAuthUserStatus {
            return when (statusCode) {
                JOINED.statusCode -> JOINED
                CONFIRMED.statusCode -> CONFIRMED
                INVITED.statusCode -> INVITED
                else -> throw NoSuchElementException("Code: $statusCode")
            }
        }
    }
}
