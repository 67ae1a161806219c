package com.norvivex.consumer.repository.data

data class ChangePasswordParams(val OldPassword: String, val NewPassword: String)
