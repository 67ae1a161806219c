// Stand-in for Firebase Remote Config (a remote service that can't be had here); only the members the app calls.
// Values answer their defaults (false / 0) unless set through setDefaultsAsync, which only tests call.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    private var defaults = mapOf<String, Any>()

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.toMap()
        return Tasks.forResult(null)
    }

    fun getBoolean(key: String) = defaults[key]?.toString().equals("true", ignoreCase = true)

    fun getLong(key: String) = defaults[key]?.toString()?.toLongOrNull() ?: 0L

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
