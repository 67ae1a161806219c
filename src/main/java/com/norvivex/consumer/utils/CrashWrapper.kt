package com.norvivex.consumer.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Reports handled exceptions and log messages to Crashlytics
 */
object CrashWrapper {

    fun logException(throwable: Throwable) {
        Timber.e(throwable)
        crashlytics()?.recordException(throwable)
    }

    fun log(message: String, tag: String, priority: Int = Log.DEBUG) {
        Timber.tag(tag).log(priority, message)
        crashlytics()?.log("$tag: $message")
    }

    fun log(priority: Int, tag: String, text: String) = log(text, tag, priority)

    // Crashlytics is there only once FirebaseApp is initialized
    private fun crashlytics() = try {
        FirebaseCrashlytics.getInstance()
    } catch (e: IllegalStateException) {
        null
    }
}
