/*
 * Shows a prompt asking for fine location access, then forwards to LocationSelectionActivity and
 * hands on the deep-link URL it was started with. intentFor stores the URL as an extra, and
 * onCreate reads it into deferredDeepLinkUrl. The two buttons either forward at once or open the
 * system permission dialog. The dialog's answer comes back in onRequestPermissionsResult, which
 * matches it by request code. Each user step logs an analytics event.
 */
package com.norvivex.consumer.ui.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityLocationPermissionBinding
import com.norvivex.consumer.utils.trackAnalyticsEvent

class LocationPermissionActivity : FoodsbyActivity("loc_pmpt_android_back_pressed") {

    private lateinit var binding: ActivityLocationPermissionBinding
    /**
     * Read from the launching intent in onCreate. It may be null and is passed unchanged to
     * LocationSelectionActivity by all three forwards.
     */
    private var deferredDeepLinkUrl: String? = null

    companion object {

        /**
         * Tags the permission request so onRequestPermissionsResult can tell its answer apart from
         * other requests.
         */
        private const val PERMISSION_REQUEST_CODE = 7042
        private const val LOCATION_PERMISSION_DEEP_LINK_URL_KEY: String = "LOCATION_PERMISSION_DEEP_LINK_URL_KEY"

        /**
         * A null url is still stored under the key, and onCreate then reads it back as null.
         */
        fun intentFor(url: String? = null, context: Context): Intent {
            return Intent(context, LocationPermissionActivity::class.java).apply {
                putExtra(LOCATION_PERMISSION_DEEP_LINK_URL_KEY, url)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.blue27365B)

        deferredDeepLinkUrl = intent.getStringExtra(LOCATION_PERMISSION_DEEP_LINK_URL_KEY)

        binding.locationAccessAllowAccessButton.setOnClickListener { allowAccessButtonClicked() }
        binding.locationAccessNotNow.setOnClickListener{ notNowClicked() }

        trackAnalyticsEvent(firebaseAnalytics, "loc_pmpt_screen_view", null)
    }

    private fun notNowClicked() {
        trackAnalyticsEvent(firebaseAnalytics, "loc_pmpt_skip_pressed", null)
        // Skipping does not finish this screen, so it stays on the back stack beneath the
        // selection screen.
        startActivity(LocationSelectionActivity.intentFor(null, deferredDeepLinkUrl, this))
    }

    private fun allowAccessButtonClicked() {
        val locationPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)

        trackAnalyticsEvent(firebaseAnalytics, "loc_pmpt_enable_loc_pressed", null)

        // When access is already granted, no dialog is shown. The screen forwards at once and
        // finishes, so pressing back does not return here.
        if (locationPermission == PackageManager.PERMISSION_GRANTED) {
            startActivity(LocationSelectionActivity.intentFor(null, deferredDeepLinkUrl, this))
            finish()
        } else {
            // The answer arrives asynchronously in onRequestPermissionsResult, tagged with
            // PERMISSION_REQUEST_CODE.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        inputCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(inputCode, permissions, grantResults)
        // The intent is built once before the loop and reused by both branches.
        val intent = LocationSelectionActivity.intentFor(null, deferredDeepLinkUrl, this)

        when (inputCode) {
            PERMISSION_REQUEST_CODE -> {
                // permissions and grantResults are parallel arrays. If the request is cancelled
                // they are empty, the loop runs zero times and the user stays on this screen.
                for (i in permissions.indices) {
                    val permission = permissions[i]
                    val granted = grantResults[i]
                    when (permission) {
                        // Coarse location is matched too, although only fine location is requested
                        // here.
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION -> {
                            if (granted == PackageManager.PERMISSION_GRANTED) {
                                trackAnalyticsEvent(firebaseAnalytics, "loc_pmpt_loc_allowed", null)
                                startActivity(intent)
                                finish()
                            } else {
                                // On denial the app still forwards but does not finish, so this
                                // prompt remains beneath the selection screen.
                                trackAnalyticsEvent(firebaseAnalytics, "loc_pmpt_loc_denied", null)
                                startActivity(intent)
                            }
                        }
                        else -> {
                            // other permission
                        }
                    }
                }
            }
        }
    }
}
