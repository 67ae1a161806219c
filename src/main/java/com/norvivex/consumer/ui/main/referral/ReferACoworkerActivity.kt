/*
 * Shows a coworker referral code with its reward and lets the user share a referral link through
 * the system share sheet. onCreate reads an optional location id from the launching intent built
 * by intentFor, then asks ReferralCodeViewModel for the referral for that location, or through the
 * generic request when the id equals DEFAULT_LOCATION_ID. The view model's referralToShare updates
 * flow into handleReferralCodeUpdates, which switches between the loading, main and error views.
 * locationId is kept in a field so the error view's retry repeats the same request.
 */
package com.norvivex.consumer.ui.main.referral

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.databinding.ActivityReferACoworkerBinding
import com.norvivex.consumer.model.response.ReferralToShare
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.fadeIn
import com.norvivex.consumer.ui.view.fadeOut
import java.text.NumberFormat
import java.util.Locale

class ReferACoworkerActivity : FoodsbyActivity(
    "referral_SV"
) {

    private lateinit var binding: ActivityReferACoworkerBinding

    /**
     * Built lazily on first access, with null as the factory's first argument and the application
     * as its second.
     */
    private val viewModel: ReferralCodeViewModel by viewModels {
        ReferralCodeViewModel.Factory(null, this.application)
    }

    /**
     * -1 marks "no location"; onCreate overwrites it from the intent extra, and the extra defaults
     * to -1 when absent.
     */
    private var locationId: Int = DEFAULT_LOCATION_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferACoworkerBinding.inflate(layoutInflater)
        Injector.netComponent.inject(this)
        setContentView(binding.root)

        setSupportActionBar(binding.referACoworkerToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Observing with the activity as lifecycle owner ties the updates to this screen's
        // lifecycle.
        viewModel.referralToShare.observe(this) { handleReferralCodeUpdates(it) }

        // Both content groups stay hidden until the first state arrives.
        binding.referACoworkerErrorGroup.visibility = View.GONE
        binding.referACoworkerMainGroup.visibility = View.GONE

        locationId = intent.getIntExtra(
            REFER_A_COWORKER_LOCATION_ID_KEY,
            DEFAULT_LOCATION_ID
        )
        // Without a location id, fall back to the generic referral request
        if (locationId != DEFAULT_LOCATION_ID) viewModel.getReferralToShare(locationId)
        else viewModel.referACoworker()
    }

    /**
     * Each state maps to exactly one of the three view switches below.
     */
    internal fun handleReferralCodeUpdates(loadingState: LoadingState<ReferralToShare>) {
        when (loadingState) {
            is LoadingState.Loaded -> updateUi(loadingState.payload)
            is LoadingState.Failed -> displayError()
            is LoadingState.Loading -> displayLoading()
        }
    }

    private fun updateUi(referral: ReferralToShare) {
        binding.referACoworkerButton.text = referral.referralCode
        // Example: 500 pennies gives 5.0, formatted as "$5.00" and shortened to "$5"; 550 pennies
        // stays "$5.50".
        val formattedReward =
            NumberFormat.getCurrencyInstance(Locale.US).format(referral.rewardAmountPennies.toFloat() / 100)
                .removeSuffix(".00")
        binding.referACoworkerHeadline.text =
            resources.getString(R.string.refer_a_coworker_credit_headline, formattedReward)

        // The body keeps the full currency format, so 500 pennies appears here as "$5.00".
        binding.referACoworkerBody.text =
            resources.getString(R.string.refer_a_coworker_credit_body, NumberFormat.getCurrencyInstance(Locale.US).format(referral.rewardAmountPennies.toFloat() / 100))

        displayMainViews()

        // Set on every successful load, so the listener always shares the latest referral's URL
        // and amount.
        binding.referACoworkerButton.setOnClickListener {
            val shareText = getString(
                R.string.refer_a_coworker_share_text,
                referral.shareUrl,
                NumberFormat.getCurrencyInstance(Locale.US).format(referral.rewardAmountPennies.toFloat() / 100).toString(),
            )

            val sendIntent: Intent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)
            sendIntent.type = "text/plain"

            // A null title leaves the chooser with the system's default heading.
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    private fun displayMainViews() {
        binding.referACoworkerErrorGroup.visibility = View.GONE
        binding.referACoworkerProgressBar.fadeOut(250L) {
            binding.referACoworkerMainGroup.fadeIn()
        }
    }

    private fun displayLoading() {
        binding.referACoworkerErrorGroup.visibility = View.GONE
        binding.referACoworkerMainGroup.fadeOut {
            binding.referACoworkerProgressBar.visibility = View.VISIBLE
        }
    }

    private fun displayError() {
        // Retry uses the same choice between the location request and the generic request as
        // onCreate.
        binding.referACoworkerErrorButton.setOnClickListener {
            if (locationId != DEFAULT_LOCATION_ID) viewModel.getReferralToShare(locationId)
            else viewModel.referACoworker()
        }

        binding.referACoworkerMainGroup.fadeOut()

        // The error group fades in through the lambda passed to the progress bar's fadeOut.
        binding.referACoworkerProgressBar.fadeOut(250L) {
            binding.referACoworkerErrorGroup.fadeIn()
        }
    }

    companion object {
        const val DEFAULT_LOCATION_ID = -1
        private const val REFER_A_COWORKER_LOCATION_ID_KEY = "REFER_A_COWORKER_LOCATION_ID_KEY"

        /**
         * Callers pass DEFAULT_LOCATION_ID to get the generic referral instead of a
         * location-specific one.
         */
        fun intentFor(context: Context, locationId: Int): Intent = Intent(
            context,
            ReferACoworkerActivity::class.java
        ).putExtra(REFER_A_COWORKER_LOCATION_ID_KEY, locationId)
    }
}
