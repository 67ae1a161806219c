/*
 * Holds sign-up fields; platform and entry point default when callers omit them.
 */
package com.norvivex.consumer.model.request

data class FoodsbyCreateUserRequest(
    val email: String,
    val password: String,
    val locationId: Int,
    val platform: String = "ANDROID",
    val entryPoint: String = "SELF_SIGN_UP"
)
