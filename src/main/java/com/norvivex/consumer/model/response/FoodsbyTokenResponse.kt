/*
 * Holds a token response's access and refresh tokens, scope, and user and location ids as
 * immutable values.
 */
package com.norvivex.consumer.model.response

data class FoodsbyTokenResponse(
    val access_token: String,
    val token_type: String,
    val refresh_token: String,
    val scope: String,
    val user_id: Int,
    val location_id: Int,
    val jti: String
)
