/*
 * Bound service whose only behavior is returning the same shared Binder to every client that
 * binds.
 */
package com.norvivex.consumer.api.link

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

class KeepAliveService : Service() {
    override fun onBind(intent: Intent): IBinder = sBinder

    companion object {
        private val sBinder = Binder()
    }
}
