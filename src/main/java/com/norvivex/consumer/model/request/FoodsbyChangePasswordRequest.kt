/*
 * Holds the new password, its confirmation and the old password for a password change.
 */
package com.norvivex.consumer.model.request

data class FoodsbyChangePasswordRequest (val password: String, val confirmPassword: String, val oldPassword: String)
