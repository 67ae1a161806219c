package com.norvivex.consumer.repository.data

import com.norvivex.consumer.model.response.SystemOrder
import java.io.Serializable
import org.threeten.bp.LocalDateTime

data class PendingOrder(val OrderId: Int, val Status: String, val StoreId: Int,
val DeliveryDropoffId: Int, val Details: SystemOrder): Serializable {
    // An order whose date falls on another weekday than today counts as a preorder.
    fun isPreorder(): Boolean {
        return LocalDateTime.parse(this.Details.orderDate).dayOfWeek != LocalDateTime.now().dayOfWeek
    }



    companion object {
        const val intentKey: String = "PENDING_ORDER_INTENT_KEY"
    }
}
