/*
 * Carries one pending order whose fields Gson fills from capitalized JSON keys, with full details
 * in a SystemOrder; isPreorder reparses details.orderDate on every read, needing ISO local
 * date-time text or the parse throws.
 */
package com.norvivex.consumer.repository.data

import com.google.gson.annotations.SerializedName
import com.norvivex.consumer.model.response.SystemOrder
import java.io.Serializable
import org.threeten.bp.LocalDateTime

data class PendingOrder(@SerializedName("OrderId") val orderId: Int, @SerializedName("Status") val status: String, @SerializedName("StoreId") val storeId: Int,
@SerializedName("DeliveryDropoffId") val deliveryDropoffId: Int, @SerializedName("Details") val details: SystemOrder): Serializable {
    // An order whose date falls on another day than today counts as a preorder.
    val isPreorder: Boolean
        get() = LocalDateTime.parse(this.details.orderDate).toLocalDate() != LocalDateTime.now().toLocalDate()



    companion object {
        // Fixed string key, shared by all instances.
        const val intentKey: String = "PENDING_ORDER_INTENT_KEY"
    }
}
