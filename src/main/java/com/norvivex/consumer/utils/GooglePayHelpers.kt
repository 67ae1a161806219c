/*
 * Assembles Google Pay request JSON from two base builders. readyToPayRequestJson offers the card
 * method without tokenization. cardPaymentMethodJson adds Stripe gateway tokenization with the
 * app's publishable key. paymentDataRequestJson wraps whatever card method it is given with a
 * final US dollar transaction.
 */
package com.norvivex.consumer.utils

import android.content.Context
import com.norvivex.consumer.R
import com.stripe.android.Stripe
import org.json.JSONArray
import org.json.JSONObject

/**
 * Google Pay request bodies (API version 2) for card payments that Stripe tokenizes
 */
object GooglePayHelpers {

    /**
     * Returns new objects on each call because JSONObject.put changes and returns the same object,
     * so sharing one would carry keys from one request into another.
     */
    private fun baseRequest() = JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)

    private fun baseCardPaymentMethod() = JSONObject()
        .put("type", "CARD")
        .put("parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
            .put("allowedCardNetworks", JSONArray(listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA"))))

    fun readyToPayRequestJson(): JSONObject =
        baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))

    fun cardPaymentMethodJson(context: Context): JSONObject =
        baseCardPaymentMethod().put("tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject()
                .put("gateway", "stripe")
                .put("stripe:version", Stripe.API_VERSION)
                .put("stripe:publishableKey", context.getString(R.string.stripe_publishable_key))))

    /**
     * JSONObject.put with a null value removes the key, so a null totalPrice leaves totalPrice out
     * of transactionInfo.
     */
    fun paymentDataRequestJson(totalPrice: String?, cardPaymentMethod: JSONObject): JSONObject =
        baseRequest()
            .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
            .put("transactionInfo", JSONObject()
                .put("totalPrice", totalPrice)
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", "USD")
                .put("countryCode", "US"))
}
