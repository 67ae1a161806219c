/*
 * Serializable map of pending order counts by Int key, with an optional error.
 */
package com.norvivex.consumer.model

import java.io.Serializable

data class PendingOrderCounts(
    val pendingOrderCountMap: Map<Int, Int>,
    val error: Throwable? = null
) : Serializable
