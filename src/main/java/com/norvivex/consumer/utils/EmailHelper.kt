/*
 * Starts a new message in an email app through an ACTION_SENDTO intent.
 */
package com.norvivex.consumer.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the user's email app with a new message
 */
class EmailHelper(private val context: Context) {

    fun sendEmail(to: String, subject: String) {
        // The bare mailto: URI limits matches to email apps, and the recipient goes in EXTRA_EMAIL
        // as a one-item array.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // With no email app installed, the error is only logged and the user sees nothing.
            CrashWrapper.logException(e)
        }
    }
}
