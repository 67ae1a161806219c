/*
 * Checks network availability and wires one shared listener into three API clients so that
 * connectivity problems show an alert. addNetworkListeners builds the listener for an Activity and
 * registers it on each client. removeNetworkListeners clears all three. The top-level
 * showingDialog flag is shared across calls and keeps the no-internet alert from stacking.
 */
package com.norvivex.consumer.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager

import com.norvivex.consumer.R
import com.norvivex.consumer.api.CoroutinesApiInterface
import com.norvivex.consumer.api.FoodsbyOAuthApiInterface
import com.norvivex.consumer.api.InternetConnectionListener
import com.norvivex.consumer.api.OAuthTokenAPI
import com.norvivex.consumer.ui.view.showOKAlert

/**
 * Returns a network connection state indicating whether the network is available.
 */
fun Application.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetworkInfo = connectivityManager.activeNetworkInfo

    // A null activeNetworkInfo means there is no active network, so it counts as not connected.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

/**
 * Set when the no-internet alert opens and cleared by its button callback; only
 * onInternetUnavailable reads it.
 */
var showingDialog: Boolean = false

/**
 * Alerts the user about internet connectivity problems
 */
fun Activity.addNetworkListeners() {
    val connectionListener = object : InternetConnectionListener {
        override fun onInternetUnavailable() {
            if(showingDialog) return

            showingDialog = true
            // Dialogs must be shown on the UI thread, so the alert is posted there.
            runOnUiThread {
                showOKAlert(this@addNetworkListeners, R.string.no_network_connection, R.string.check_network_settings) { _, _ ->
                    showingDialog = false
                }
            }
        }

        // This alert does not check showingDialog, so repeated calls each show one.
        override fun onCacheUnavailable() {
            runOnUiThread {
                showOKAlert(this@addNetworkListeners, R.string.no_network_connection, R.string.check_network_settings, null)
            }
        }

    }

    OAuthTokenAPI.setInternetConnectionListener(connectionListener)
    FoodsbyOAuthApiInterface.setInternetConnectionListener(connectionListener)
    CoroutinesApiInterface.setInternetConnectionListener(connectionListener)
}

fun removeNetworkListeners() {
    OAuthTokenAPI.removeInternetConnectionListener()
    FoodsbyOAuthApiInterface.removeInternetConnectionListener()
    CoroutinesApiInterface.removeInternetConnectionListener()
}
