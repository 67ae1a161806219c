/*
 * Abstracts reading the current user's id and access token, either of which may be absent.
 */
package com.norvivex.consumer.utils

interface UserIdLoader {
    fun loadUserId(): Int?

    fun loadAccessToken(): String?
}
