package com.norvivex.consumer.api.link

import androidx.browser.customtabs.CustomTabsClient

/**
 * Callback for custom tabs service connection events.
 */
interface ServiceConnectionCallback {
    // Passes the CustomTabsClient once a connection is established.
    fun onServiceConnected(client: CustomTabsClient?)

    // Called when the service is disconnected.
    fun onServiceDisconnected()
}
