/*
 * Adds a LocalDate view of an order's date text.
 */
@file:JvmName("OrderHistoryResponseKt")

package com.norvivex.consumer.model.response

import java.time.LocalDate
import java.time.format.DateTimeFormatter

val OrderHistory.orderLocalDate: LocalDate
    get() {
        // Parses as ISO local date-time and keeps only the date; text with no time part or with an
        // offset throws DateTimeParseException.
        val date = LocalDate.parse(orderDate, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        return date
    }
