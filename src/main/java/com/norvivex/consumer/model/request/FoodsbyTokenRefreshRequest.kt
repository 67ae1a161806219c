/*
 * Carries a refresh token; the grant type defaults to the value refresh_token.
 */
package com.norvivex.consumer.model.request

data class FoodsbyTokenRefreshRequest(
    val refresh_token: String,
    val grant_type: String = "refresh_token"
)
