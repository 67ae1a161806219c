/*
 * Holds a team member's identity and status, and builds display text from the optional first and
 * last names.
 */
package com.norvivex.consumer.model.teams

import java.util.Locale

data class Member(
    val userId: UInt,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val status: Status
) {
    /**
     * An empty name still counts as present here, unlike in initials; with both names null the
     * result is an empty string.
     */
    fun fullName(): String {
        return if (firstName != null && lastName != null) "$firstName $lastName"
        else (firstName ?: lastName) ?: ""
    }

    fun initials(): String {
        // Only the first character is titlecased, so names "ann" and "lee" give "A l", with a
        // space between the two letters.
        return if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty())
            "${firstName[0]} ${lastName[0]}".replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
        else
            (if (!firstName.isNullOrEmpty()) "${firstName[0]}" else if (!lastName.isNullOrEmpty()) "${lastName[0]}" else "").replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(
                    Locale.getDefault()
                ) else it.toString()
            }
    }
}
