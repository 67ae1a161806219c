/*
 * Carries login credentials, with grant type and scope fixed by default values.
 */
package com.norvivex.consumer.model.request

data class FoodsbyLoginRequest(
    val username: String,
    val password: String,
    val grant_type: String = "password",
    val scope: String = "consumer"
)
