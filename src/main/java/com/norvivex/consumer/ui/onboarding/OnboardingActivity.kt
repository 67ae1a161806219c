/*
 * Shows three onboarding pages in a ViewPager2 and offers sign-up and log-in. Sign-up first sends
 * the user to location selection, then starts sign-up with the id of the office location that
 * comes back. Log-in starts directly. A deep-link URL passed in the intent is carried on to
 * whichever of these screens follows. Button presses and each visit are reported to analytics.
 */
package com.norvivex.consumer.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ContentOnboardingPagerBinding
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.ui.auth.LoginActivity
import com.norvivex.consumer.ui.auth.SignUpActivity
import com.norvivex.consumer.ui.location.LocationSelectionActivity
import com.norvivex.consumer.utils.trackAnalyticsEvent

/**
 * The first screen of a new user: a few pages about the app, then sign up (office location first) or log in
 */
class OnboardingActivity : FoodsbyActivity("onboarding_android_back_pressed") {
    /**
     * Set in onCreate from the intent and passed unchanged to sign-up and log-in; null when the
     * intent has no URL.
     */
    private var deferredDeepLinkUrl: String? = null

    // The location screens give back the chosen office location, which sign-up needs
    private val locationContract =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            (result.data?.getSerializableExtra(KioskLocation.KIOSK_LOCATION_INTENT) as? KioskLocation)?.let {
                startActivity(SignUpActivity.intentFor(null, it.deliveryLocationId, deferredDeepLinkUrl, this))
            }
        }

    companion object {
        private const val ONBOARDING_URL_KEY = "ONBOARDING_URL_KEY"
        /**
         * Pairs of title and text resources; their count is the page count, here three.
         */
        private val PAGES = listOf(
            R.string.onboarding_title_order to R.string.onboarding_text_order,
            R.string.onboarding_title_deliver to R.string.onboarding_text_deliver,
            R.string.onboarding_title_start to R.string.onboarding_text_start
        )

        fun intentFor(url: String?, context: Context): Intent =
            Intent(context, OnboardingActivity::class.java).putExtra(ONBOARDING_URL_KEY, url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        deferredDeepLinkUrl = intent.getStringExtra(ONBOARDING_URL_KEY)

        findViewById<ViewPager2>(R.id.onboardingPager).adapter = PageAdapter()
        findViewById<View>(R.id.onboardingSignUpButton).setOnClickListener {
            firebaseAnalytics.trackAnalyticsEvent("onboarding_sign_up_pressed", null)
            locationContract.launch(LocationSelectionActivity.intentFor(null, null, this))
        }
        findViewById<View>(R.id.onboardingLogInButton).setOnClickListener {
            firebaseAnalytics.trackAnalyticsEvent("onboarding_log_in_pressed", null)
            startActivity(LoginActivity.intentFor(url = deferredDeepLinkUrl, context = this))
        }
    }

    override fun onStart() {
        super.onStart()
        // Tracked in onStart, not onCreate, so the view is counted each time the screen becomes
        // visible again.
        firebaseAnalytics.trackAnalyticsEvent("onboarding_screen_view", null)
    }

    private class PageHolder(val binding: ContentOnboardingPagerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so it can use the activity's layoutInflater. The pages are fixed, so binding only sets
     * the two texts.
     */
    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun getItemCount() = PAGES.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(ContentOnboardingPagerBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            holder.binding.onboardingPagerTitle.setText(PAGES[position].first)
            holder.binding.onboardingPagerText.setText(PAGES[position].second)
        }
    }
}
