package com.norvivex.consumer.model.response

data class SuccessMessage(val Success: Boolean,
                          val Message: String?) {
}
