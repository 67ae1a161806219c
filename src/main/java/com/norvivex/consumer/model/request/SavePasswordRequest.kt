/*
 * Pairs a reset token with a password and its confirmation; nothing here checks they match.
 */
package com.norvivex.consumer.model.request

data class SavePasswordRequest(
    val resetToken: String,
    val password: String,
    val confirmPassword: String
)
