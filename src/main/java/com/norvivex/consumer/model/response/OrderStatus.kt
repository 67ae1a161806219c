/*
 * Maps each order state to the integer code the server sends.
 */
package com.norvivex.consumer.model.response

enum class OrderStatus (val value: Int) {
    CREATED(0),
    PROCESSED(1),
    CONFIRMED(2),
    DELIVERED(3),
    CANCELED(4),
    REFUNDED(5),
    ERRORED(6),
    PROCESSING(7)
}
