package com.norvivex.consumer.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import java.time.Duration
import com.norvivex.consumer.app
import com.norvivex.consumer.launch
import com.norvivex.consumer.settle
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import com.norvivex.stubs.host.BackendRule
import org.robolectric.shadows.ShadowDialog

/** The message of the alert on screen, if any */
fun alertMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)
    ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/**
 * Fails with NoSuchElementException when no user has that email.
 */
fun BackendRule.user(email: String) = server.state.users.first { it.email == email }

/**
 * Starts the app from its launcher (or with a link for it), as Android would, and gives the one screen it routes to.
 * Branch can't reach its servers here, so LaunchActivity goes on by itself after 3 s; a fresh app's Branch gives its
 * failed answer a few seconds later, which is waited for when [branchAnswers].
 */
fun startApp(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!, branchAnswers: Boolean = false): Activity {
    // Each call pops one recorded start, so this empties the queue and the checks below see only
    // what LaunchActivity starts.
    while (shadowOf(app).nextStartedActivity != null) Unit // what earlier screens started is not the launcher's doing
    Robolectric.buildActivity(LaunchActivity::class.java, intent).setup()
    // Moves the main looper's clock past LaunchActivity's 3 s wait.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    settle(if (branchAnswers) 400 else 40)
    val screen = shadowOf(app).nextStartedActivity
    // Exactly one screen is expected: none, or a second, means the routing went wrong.
    assertNotNull("LaunchActivity started no screen", screen)
    assertNull("LaunchActivity started a second screen", shadowOf(app).nextStartedActivity)
    // Robolectric only records the start, so the screen is created here from its intent.
    return launch(screen)
}
