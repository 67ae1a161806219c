/*
 * Each subclass gets its injected app, user repository and user view model, a Firebase Analytics
 * handle, the shared progress bar, OK alerts and an app-version heartbeat check. onCreate must run
 * before any other member is used, because it fills the injected fields and the analytics handle.
 * A back press logs the section name, which the constructor sets and setAnalyticsName can replace.
 * checkHeartbeat first observes the view model's heartbeat response and then requests it.
 */
package com.norvivex.consumer

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.repository.user.UserRepository
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.norvivex.consumer.viewmodel.UserViewModel
import javax.inject.Inject

/**
 * Base of the app's screens: injection, analytics, progress and alerts
 */
abstract class FoodsbyActivity(private var sectionName: String) : AppCompatActivity() {

    @Inject
    lateinit var app: FoodsbyApplication

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userViewModel: UserViewModel

    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills app, userRepository and userViewModel; reading any of them before this line
        // throws, because they are lateinit.
        Injector.netComponent.inject(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Logs the current section name with no parameters before the default back handling
        // finishes or pops the screen.
        firebaseAnalytics.trackAnalyticsEvent(sectionName, null)
        super.onBackPressed()
    }

    fun setAnalyticsName(name: String) {
        sectionName = name
    }

    fun showProgress() {
        // Does nothing when the current layout has no view with this id, because of the safe call.
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    fun hideProgress() {
        findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }

    fun showOKAlert(@StringRes title: Int, @StringRes message: Int, listener: DialogInterface.OnClickListener?) =
        com.norvivex.consumer.ui.view.showOKAlert(this, title, message, listener)

    fun showOKAlert(title: String, message: String, listener: DialogInterface.OnClickListener?) =
        com.norvivex.consumer.ui.view.showOKAlert(this, title, message, listener)

    /**
     * Gesture navigation leaves no tappable navigation bar at the bottom
     */
    fun isGestureNavigation(insets: WindowInsetsCompat): Boolean =
        insets.getInsets(WindowInsetsCompat.Type.tappableElement()).bottom == 0

    /**
     * Asks the server whether this version of the app may still be used, and says so when it may not
     */
    fun checkHeartbeat() {
        // The observer is tied to this activity's lifecycle and skips any state that is not
        // Loaded; each call to checkHeartbeat adds one more observer.
        userViewModel.heartbeatResponse.observe(this) { state ->
            val heartbeat = (state as? LoadingState.Loaded)?.payload ?: return@observe
            // Only a Loaded response with beating false shows the alert, and its OK button opens
            // the download URL with ACTION_VIEW.
            if (!heartbeat.beating) {
                showOKAlert(getString(R.string.app_name), heartbeat.displayMessage) { _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(heartbeat.downloadUrl)))
                }
            }
        }
        // Sends this installed package's info, read with no extra flags, as the request.
        userViewModel.checkHeartbeat(packageManager.getPackageInfo(packageName, 0))
    }
}
