package com.norvivex.consumer.repository.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_data")
data class User(
    @PrimaryKey val UserId: Int,
    val InviteCode: String?,
    val UserName: String,
    val Email: String,
    var FirstName: String?,
    var LastName: String?,
    var Phone: String?,
    var OfficeId: Int?,
    var DeliveryLocationId: Int,
    val Created: String?,
    val Birthday: String?,
    val Status: Int,
    val Token: String?,
    val TokenExpire: String?,
    var SMSNotify: Boolean,
    var hidePostOrderModal: Boolean = false,
    var profileId: Int
) {
    // Both the office and the delivery location take the location's delivery location id
    fun updateLocation(location: KioskLocation) {
        OfficeId = location.deliveryLocationId
        DeliveryLocationId = location.deliveryLocationId
    }
}
