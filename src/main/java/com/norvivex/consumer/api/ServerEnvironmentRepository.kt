/*
 * Stores which backend base URL the app uses in private shared preferences and holds the OAuth
 * client id and secret.
 */
package com.norvivex.consumer.api

import android.content.Context
import javax.inject.Inject

/**
 * Keeps the chosen server environment: its base URL and the OAuth client credentials
 */
class ServerEnvironmentRepository @Inject constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val clientId = "consumer-android"

    val clientSecret = "consumer-android-secret"

    /**
     * With nothing saved, the production URL is used; the stored value is the URL itself, not the
     * enum name.
     */
    fun getBaseUrl(): String = preferences.getString(BASE_URL_KEY, null) ?: ServerEnvironment.PROD.baseUrl

    fun setEnvironment(environment: ServerEnvironment) {
        // apply writes in the background, but later getBaseUrl calls already see the new value.
        preferences.edit().putString(BASE_URL_KEY, environment.baseUrl).apply()
    }

    companion object {
        const val PREFERENCES_NAME = "server_environment"
        const val BASE_URL_KEY = "base_url"
    }
}
