/*
 * Callback contract with separate signals for unavailable cache and unavailable internet.
 */
package com.norvivex.consumer.api

interface InternetConnectionListener {
    fun onCacheUnavailable()
    fun onInternetUnavailable()
}
