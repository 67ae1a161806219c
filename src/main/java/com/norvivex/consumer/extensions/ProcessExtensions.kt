package com.norvivex.consumer.extensions

import android.content.Context
import android.content.Intent

/**
 * Triggers an application restart with a copy of the application task stack containing the new root activity.
 * Be sure to kill other activities!
 */
fun Context.triggerRestart() {
    val intent = packageManager.getLaunchIntentForPackage(packageName)

    intent?.let { launchIntent ->
        startActivity(Intent.makeRestartActivityTask(launchIntent.component))

        Runtime.getRuntime().exit(0)
    }
}
