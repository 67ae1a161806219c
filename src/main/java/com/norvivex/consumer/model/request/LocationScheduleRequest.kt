/*
 * Plain class, not data class, so equality compares references, not ID and Date.
 */
package com.norvivex.consumer.model.request

import java.util.Date

class LocationScheduleRequest(
    val ID: Int,
    val Date: Date
)
