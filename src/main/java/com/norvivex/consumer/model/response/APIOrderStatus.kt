/*
 * Enum type whose entries each carry a fixed integer value.
 */
package com.norvivex.consumer.model.response

enum class APIOrderStatus(val value: Int)
