package com.norvivex.consumer.model.request.ticket

/**
 * Carries a single email address, with value equality as a data class.
 */
data class FoodsbyChangeEmailRequest(val email: String)
