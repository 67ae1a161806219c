/*
 * Category of a ticket's reason; GENERAL_OTHER is its only value.
 */
package com.norvivex.consumer.model.request.ticket

enum class ReasonType {
    GENERAL_OTHER
}
