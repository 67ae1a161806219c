package com.norvivex.consumer.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Follows a link's redirects (e.g. a shortened Branch link) to its final URL
 */
class UrlResolver(private val client: OkHttpClient) {
    suspend fun resolve(url: String): String = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(url).head().build()).execute().use { it.request().url().toString() }
        } catch (e: Exception) {
            url
        }
    }
}
