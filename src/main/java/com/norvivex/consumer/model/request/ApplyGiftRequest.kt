/*
 * Carries the StoredCurrencyAmount whole-number value in a Java-serializable request object.
 */
package com.norvivex.consumer.model.request

import java.io.Serializable

class ApplyGiftRequest(val StoredCurrencyAmount: Int) : Serializable
