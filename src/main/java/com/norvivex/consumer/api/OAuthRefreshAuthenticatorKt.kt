/*
 * Shared OAuth retry limit, set to 2.
 */
package com.norvivex.consumer.api

const val OAUTH_RETRY_LIMIT: Int = 2
