/*
 * Carries a setup intent's id and metadata; every other field defaults to null when omitted.
 */
package com.norvivex.consumer.model.response

data class SetupIntentResponse (
    val id : String,
    val clientSecret : String? = null,
    val description : String? = null,
    val nextAction : String? = null,
    val status: String? = null,
    val usage : String? = null,
    val metadata: Map<String,String>
)
