// The run command's host (`mvn -B test -Dtest=StartApp`): Robolectric plays Android, creating the app and
// launching its launcher activity against the stub backend, and each screen reached is printed.
package com.norvivex.stubs.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class StartApp {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        println("app: ${app.javaClass.name}, backend: ${backend.server.baseUrl}")
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            settle()
            println("screen: ${activity.javaClass.simpleName}\n  " + texts(activity.window.decorView).joinToString("\n  "))
            intent = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        }
    }

    // lets the app's network calls (on other threads) come back and the main looper run what they post
    private fun settle() = repeat(100) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
