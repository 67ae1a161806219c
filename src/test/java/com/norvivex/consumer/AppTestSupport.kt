package com.norvivex.consumer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norvivex.consumer.ui.auth.LoginActivity
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

val app: FoodsbyApplication get() = ApplicationProvider.getApplicationContext()

/** Lets the app's network calls (on other threads) come back and the main looper run what they post */
fun settle(rounds: Int = 40) = repeat(rounds) {
    Thread.sleep(25)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Starts the activity the way Android would for this intent, and waits for its first loads */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> launch(intent: Intent): T =
    Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get().also { settle() }

/** The activity the given one (or the app) started last, launched in its turn */
fun <T : Activity> followStarted(from: Activity): T {
    val next = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity
    assertNotNull("no activity was started from ${from.javaClass.simpleName}", next)
    return launch(next)
}

/** The texts on screen */
fun texts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

fun Activity.texts() = texts(window.decorView)

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    settle()
}

/** Logs in through the log-in screen (opened by itself unless given), as a user would; returns the screen it leads to */
fun <T : Activity> logIn(
    email: String = "ann@example.com",
    password: String = "lunchtime1",
    login: LoginActivity = launch(LoginActivity.intentFor(context = app))
): T {
    login.type(R.id.loginEmailEditText, email)
    login.type(R.id.loginPasswordEditText, password)
    login.click(R.id.loginButton)
    return followStarted(login)
}
