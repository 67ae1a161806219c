/*
 * Turns an integer JSON value into an OrderStatus by matching its code, and fails the parse when
 * no code matches.
 */
package com.norvivex.consumer.model.response

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class OrderStatusDeserializer : JsonDeserializer<OrderStatus> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): OrderStatus {
        val statusInt = json?.asInt
        // A null or unknown code finds no entry, so 8 ends in JsonParseException.
        val status = OrderStatus.entries.firstOrNull { it.value == statusInt }
        return status ?: throw JsonParseException("Unknown OrderStatus value: $statusInt")
    }
}
