/*
 * Room entity for the user_data table that doubles as the Gson model, with column names matching
 * JSON keys so a parsed server user can be stored without conversion. The last three properties
 * carry neither annotation, so the column and JSON key for each is its property name.
 */
package com.norvivex.consumer.repository.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * UserId is the primary key, so a REPLACE insert of the same id overwrites that user's row.
 */
@Entity(tableName = "user_data")
data class User(
    @PrimaryKey @ColumnInfo(name = "UserId") @SerializedName("UserId") val userId: Int,
    @ColumnInfo(name = "InviteCode") @SerializedName("InviteCode") val inviteCode: String? = null,
    @ColumnInfo(name = "UserName") @SerializedName("UserName") val userName: String,
    @ColumnInfo(name = "Email") @SerializedName("Email") val email: String = "",
    @ColumnInfo(name = "FirstName") @SerializedName("FirstName") var firstName: String?,
    @ColumnInfo(name = "LastName") @SerializedName("LastName") var lastName: String?,
    @ColumnInfo(name = "Phone") @SerializedName("Phone") var phone: String?,
    @ColumnInfo(name = "OfficeId") @SerializedName("OfficeId") var officeId: Int? = null,
    @ColumnInfo(name = "DeliveryLocationId") @SerializedName("DeliveryLocationId") var deliveryLocationId: Int,
    @ColumnInfo(name = "Created") @SerializedName("Created") val created: String?,
    @ColumnInfo(name = "Birthday") @SerializedName("Birthday") val birthday: String? = null,
    @ColumnInfo(name = "Status") @SerializedName("Status") val status: Int,
    @ColumnInfo(name = "Token") @SerializedName("Token") val token: String? = null,
    @ColumnInfo(name = "TokenExpire") @SerializedName("TokenExpire") val tokenExpire: String? = null,
    @ColumnInfo(name = "SMSNotify") @SerializedName("SMSNotify") var smsNotify: Boolean = false,
    var hidePostOrderModal: Boolean = false,
    var profileId: Int,
    val loyaltyCard: String? = null
) {
    // Both the office and the delivery location take the location's delivery location id
    fun updateLocation(location: KioskLocation) {
        // This changes only the object in memory; the row changes once the user is written again,
        // for example through UserDao.insert.
        officeId = location.deliveryLocationId
        deliveryLocationId = location.deliveryLocationId
    }
}
