/*
 * Turns a parameter map into a Bundle by value type and logs it on a FirebaseAnalytics that may be
 * null. The JvmName function lets Java call it as trackEvent.
 */
package com.norvivex.consumer.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs an analytics event with its parameters
 */
fun FirebaseAnalytics?.trackAnalyticsEvent(event: String, params: Map<String, Any?>?) {
    val bundle = Bundle()
    params?.forEach { (key, value) ->
        when (value) {
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            // Null values are left out; other types go in as their toString, so a Float 1.5f
            // becomes "1.5".
            null -> Unit
            else -> bundle.putString(key, value.toString())
        }
    }
    // With a null receiver the bundle is still built, but nothing is logged.
    this?.logEvent(event, bundle)
}

@JvmName("trackEvent")
fun trackAnalyticsEvent(firebaseAnalytics: FirebaseAnalytics?, event: String, params: Map<String, Any?>?) =
    firebaseAnalytics.trackAnalyticsEvent(event, params)
