/*
 * Shows the terms and conditions in a web view once the view model supplies them. The activity
 * observes the view model's tcs LiveData. Loading shows progress, Loaded hides progress and loads
 * the payload into the web view, and Failed hides progress and shows an alert. A screen-view
 * analytics event is sent each time the activity starts.
 */
package com.norvivex.consumer.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.ActivityTermsBinding
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.utils.trackAnalyticsEvent

class TermsActivity : FoodsbyActivity("terms_and_conditions_android_back_press") {

    private lateinit var binding: ActivityTermsBinding
    private val viewModel: TeamsViewModel by viewModels()

    companion object {

        fun intentFor(context: Context): Intent = Intent(context, TermsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.title_activity_terms)

        // With the activity as lifecycle owner, updates are delivered only while it is started,
        // and observation ends when it is destroyed.
        viewModel.tcs.observe(this) {
            when (it) {
                is LoadingState.Loading -> showProgress()
                is LoadingState.Loaded -> {
                    hideProgress()
                    // The payload is handed directly to loadUrl, so it must be a URL the web view
                    // can open.
                    binding.contentTerms.webView.loadUrl(it.payload)
                }
                is LoadingState.Failed -> {
                    hideProgress()
                    showOKAlert(R.string.terms_title, R.string.terms_fetch_failure, null)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        firebaseAnalytics.trackAnalyticsEvent("terms_and_conditions_screen_view", null)
    }
}
