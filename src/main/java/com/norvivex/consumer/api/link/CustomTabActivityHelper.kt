package com.norvivex.consumer.api.link

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens a link in a Chrome custom tab, or hands it to a fallback when Chrome cannot show one.
 */
object CustomTabActivityHelper {

    interface CustomTabFallback {
        fun openUri(activity: Activity, uri: Uri)
    }

    fun openCustomTab(activity: Activity, customTabsIntent: CustomTabsIntent, uri: Uri, fallback: CustomTabFallback) {
        val packageName = CustomTabsClient.getPackageName(activity, listOf(CHROME_PACKAGE_NAME), true)
        if (packageName == null) {
            fallback.openUri(activity, uri)
        } else {
            customTabsIntent.intent.setPackage(packageName)
            customTabsIntent.launchUrl(activity, uri)
        }
    }

    private const val CHROME_PACKAGE_NAME = "com.android.chrome"
}
