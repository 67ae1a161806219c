/*
 * Holds the old and new passwords, which Gson writes under the keys OldPassword and NewPassword.
 */
package com.norvivex.consumer.repository.data

import com.google.gson.annotations.SerializedName
data class ChangePasswordParams(@SerializedName("OldPassword") val oldPassword: String, @SerializedName("NewPassword") val newPassword: String)
