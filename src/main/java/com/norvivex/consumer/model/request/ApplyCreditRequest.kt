/*
 * Carries a single credit amount, as a Double, in a Java-serializable request object.
 */
package com.norvivex.consumer.model.request

import java.io.Serializable

class ApplyCreditRequest(val creditAmount: Double) : Serializable
