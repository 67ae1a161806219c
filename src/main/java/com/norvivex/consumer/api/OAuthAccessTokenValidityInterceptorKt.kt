/*
 * Shared header name and prefix, combined as "Bearer " followed by the token.
 */
package com.norvivex.consumer.api

const val HTTP_HEADER_AUTHORIZATION = "Authorization"
const val HTTP_HEADER_BEARER_TOKEN_PREFIX = "Bearer "
