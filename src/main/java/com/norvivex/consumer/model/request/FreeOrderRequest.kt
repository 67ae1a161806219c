/*
 * Request body whose only field, the order platform, defaults to MOBILE.
 */
package com.norvivex.consumer.model.request

data class FreeOrderRequest(
    val orderPlatform: String = "MOBILE"
)
