/*
 * Sends the app name, the OS and the caller's version string to the heartbeat endpoint.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.api.FoodsbyApi
import com.norvivex.consumer.model.response.Heartbeat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HeartbeatRepository(val apiInterface: FoodsbyApi) {
    private val appName = "Foodsby"
    val os = "Android"

    suspend fun checkHeartbeat(versionName: String): Heartbeat {
        // Switches to the IO dispatcher, so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO) {
            return@withContext apiInterface.checkHeartbeat(appName, os, versionName)
        }
    }
}
