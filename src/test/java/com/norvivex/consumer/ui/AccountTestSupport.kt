package com.norvivex.consumer.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import java.time.Duration
import com.norvivex.consumer.app
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.settle
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.norvivex.stubs.host.BackendRule
import org.robolectric.shadows.ShadowDialog

/** The message of the alert on screen, if any */
fun alertMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

fun BackendRule.user(email: String) = server.state.users.first { it.email == email }

/**
 * Starts the app from its launcher (or with a link for it), as Android would, and gives the screen it routes to.
 * Branch can't reach its servers here, so LaunchActivity goes on by itself after 3 s.
 */
fun startApp(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity {
    while (shadowOf(app).nextStartedActivity != null) Unit // what earlier screens started is not the launcher's doing
    val launcher = Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    settle()
    return followStarted(launcher)
}
