/*
 * Hosts the main screen. Its bottom navigation tabs are built from the MainActivityScreen entries,
 * with item ids equal to their ordinals. It has two frames: one for the delivery list and one
 * shared by the order history and profile tabs. The selected location arrives from
 * MainActivityViewModel as LoadingState updates and drives the address button and the
 * DeliveryFragment. The delivery fragments call back through the two listener interfaces to change
 * the title, reload or open a delivery. Referral and gift-card codes passed in the intent are
 * redeemed through their own view models, and each finished redemption ends in an OK alert.
 */
package com.norvivex.consumer.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.databinding.ActivityMainBinding
import com.norvivex.consumer.extensions.asUsCurrencyString
import com.norvivex.consumer.extensions.toDateString
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.ui.delivery.DeliveryDayFragment
import com.norvivex.consumer.ui.delivery.DeliveryFragment
import com.norvivex.consumer.ui.location.LocationDetailsActivity
import com.norvivex.consumer.ui.main.referral.ReferralCodeViewModel
import com.norvivex.consumer.ui.menu.MenuActivityNav
import com.norvivex.consumer.ui.order.OrderStatusActivity
import com.norvivex.consumer.ui.order.orderHistory.OrderHistoryFragment
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.viewmodel.GiftCardViewModel

/**
 * The main screen: bottom tabs for the deliveries of the selected location, the orders and the profile
 */
class MainActivity : FoodsbyActivity("main_android_back_pressed"),
    DeliveryFragment.DeliveryInteractionListener, DeliveryDayFragment.DeliveryDayInteractionListener {

    private lateinit var binding: ActivityMainBinding
    private val viewModel: MainActivityViewModel by viewModels()
    /**
     * The tab last shown; onSelectDay checks it so that a day picked while another tab is open
     * does not retitle that tab.
     */
    private var screen = MainActivityScreen.DELIVERY_SCREEN
    /**
     * The last day label from onSelectDay. It stays null until a day is picked, and until then
     * showScreen uses the tab title instead.
     */
    private var deliveryDay: String? = null

    companion object {
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 7043
        private const val MAIN_SCREEN_KEY = "MAIN_SCREEN_KEY"
        private const val MAIN_REFERRAL_CODE_KEY = "MAIN_REFERRAL_CODE_KEY"
        private const val MAIN_GIFT_CARD_CODE_KEY = "MAIN_GIFT_CARD_CODE_KEY"

        /**
         * The screen and both codes may be null. A missing or null screen opens the delivery tab,
         * and a missing code skips its redemption.
         */
        fun intentFor(
            screen: MainActivityScreen?,
            context: Context,
            referralCode: String? = null,
            giftCardCode: String? = null
        ): Intent = Intent(context, MainActivity::class.java)
            .putExtra(MAIN_SCREEN_KEY, screen)
            .putExtra(MAIN_REFERRAL_CODE_KEY, referralCode)
            .putExtra(MAIN_GIFT_CARD_CODE_KEY, giftCardCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.netComponent.inject(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        viewModel.selectedLocation.observe(this, observer(::onSelectedLocationUpdate))
        // The code is redeemed only on a fresh start. After recreation ViewModelProvider returns
        // the same view model, and only its result is observed again, so a code is not redeemed
        // twice.
        intent.getStringExtra(MAIN_REFERRAL_CODE_KEY)?.let { code ->
            ViewModelProvider(this, MainActivityOnCreateInlinedWithViewModelClosure(code, this))[ReferralCodeViewModel::class.java].run {
                referralRedemption.observe(this@MainActivity, observer(MainActivityOnCreateClosure2x1(this@MainActivity)))
                if (savedInstanceState == null) redeemCodeIfPresent()
            }
        }
        // Same pattern for a gift-card code: redeemGiftcard runs only when savedInstanceState is
        // null.
        intent.getStringExtra(MAIN_GIFT_CARD_CODE_KEY)?.let { code ->
            ViewModelProvider(this, MainActivityOnCreateLambdaInlinedWithViewModelClosure5x1(GiftCardViewModel()))[GiftCardViewModel::class.java].run {
                giftCardRedemptionResponse.observe(this@MainActivity, observer(MainActivityOnCreateClosure3x2x1(this@MainActivity)))
                if (savedInstanceState == null) redeemGiftcard(code)
            }
        }

        binding.buttonAddress.setOnClickListener { startActivity(LocationDetailsActivity.intentFor(context = this)) }
        // Each screen's ordinal serves as both item id and order, so the listener maps an id back
        // with entries[itemId]. Reordering the enum reorders the tabs.
        MainActivityScreen.entries.forEach { binding.bottomNavigation.menu.add(Menu.NONE, it.ordinal, it.ordinal, tabTitle(it)) }
        binding.bottomNavigation.setOnItemSelectedListener {
            showScreen(MainActivityScreen.entries[it.itemId])
            true
        }
        // Setting selectedItemId acts like a tap, so the listener runs showScreen for the starting
        // tab. A missing extra, or one of another type, falls back to the delivery tab.
        binding.bottomNavigation.selectedItemId =
            ((intent.getSerializableExtra(MAIN_SCREEN_KEY) as? MainActivityScreen) ?: MainActivityScreen.DELIVERY_SCREEN).ordinal

        // These calls run on every onCreate, recreation included, unlike the code redemptions
        // above.
        viewModel.postMobileProfile()
        viewModel.fetchSubscriptionsData()
        viewModel.triggerScheduledPushByRefreshingTheUser()
        checkHeartbeat()
        askForNotificationPermission()
    }

    private fun tabTitle(screen: MainActivityScreen) = getString(
        when (screen) {
            MainActivityScreen.DELIVERY_SCREEN -> R.string.title_deliveries
            MainActivityScreen.ORDER_ACTIVITY_SCREEN -> R.string.title_order_activity
            MainActivityScreen.USER_PROFILE_SCREEN -> R.string.title_user_profile
        }
    )

    /**
     * The delivery tab switches frame visibility rather than fragments. Its fragment stays in
     * mainContentFrame while hidden, so coming back to the tab does not reload it.
     */
    private fun showScreen(screen: MainActivityScreen) {
        this.screen = screen
        val isDelivery = screen == MainActivityScreen.DELIVERY_SCREEN
        binding.mainContentFrame.isVisible = isDelivery
        binding.buttonAddress.isVisible = isDelivery
        binding.ordersAccountLayout.isVisible = !isDelivery
        // On the delivery tab a picked day wins over the tab name. For example, after
        // onSelectDay("Tuesday") the title is Tuesday.
        title = if (isDelivery) deliveryDay ?: tabTitle(screen) else tabTitle(screen)
        when (screen) {
            MainActivityScreen.DELIVERY_SCREEN ->
                if (supportFragmentManager.findFragmentById(R.id.mainContentFrame) == null) viewModel.loadLocationAndGoHome()
            // A new fragment replaces the shared frame on every selection, so these tabs are
            // rebuilt each time they are chosen.
            MainActivityScreen.ORDER_ACTIVITY_SCREEN -> showFragment(R.id.ordersAccountLayout, OrderHistoryFragment.newInstance())
            MainActivityScreen.USER_PROFILE_SCREEN ->
                showFragment(R.id.ordersAccountLayout, MainProfileFragment.newInstance(viewModel.isUserSubscribed))
        }
    }

    private fun showFragment(frame: Int, fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(frame, fragment).commit()
    }

    private fun onSelectedLocationUpdate(state: LoadingState<KioskLocation?>) {
        when (state) {
            is LoadingState.Loading -> showProgress()
            is LoadingState.Loaded -> {
                hideProgress()
                // A Loaded state with a null location only hides the progress and keeps the
                // previous fragment and address text.
                state.payload?.let {
                    binding.buttonAddress.text = it.name
                    // A new DeliveryFragment replaces the old one on each load, for example after
                    // refreshDeliveries.
                    showFragment(R.id.mainContentFrame, DeliveryFragment.newInstance(it))
                }
            }
            is LoadingState.Failed -> {
                hideProgress()
                showOKAlert(R.string.sorry, R.string.load_location_details_default_message, null)
            }
        }
    }

    override fun onSelectDay(deliveryString: String) {
        // Stored whatever tab is shown, so that showScreen can restore the day when the user
        // returns to deliveries.
        deliveryDay = deliveryString
        if (screen == MainActivityScreen.DELIVERY_SCREEN) title = deliveryString
    }

    override fun refreshDeliveries() {
        viewModel.loadLocationAndGoHome()
    }

    // A delivery already ordered from shows its orders; otherwise its menu, while ordering is open
    override fun onSelectDelivery(delivery: Delivery) {
        when {
            // Checked first, so a delivery with orders opens its status even after ordering has
            // closed.
            delivery.orderCount > 0 -> startActivity(
                OrderStatusActivity.intentFor(
                    delivery.dropoffId,
                    delivery.dropoffDisplay,
                    delivery.deliveryLocation.deliveryLocationId,
                    delivery.date.toDateString(),
                    this
                )
            )
            !delivery.isOrderingAllowed -> showOKAlert(R.string.bummer, R.string.menu_sold_out_or_past_cutoff, null)
            else -> startActivity(
                MenuActivityNav.intentFor(
                    delivery.restaurantId,
                    delivery.dropoffId,
                    delivery.id,
                    delivery.deliveryLocation.deliveryLocationId,
                    delivery.dropoffDisplay,
                    delivery.date,
                    delivery.menuId,
                    this
                )
            )
        }
    }

    internal fun handleReferralCodeUpdates(state: LoadingState<String>) =
        showRedemption(state, R.string.referral_redemption_title) { it }

    internal fun onGiftCardRedemption(state: LoadingState<Int>) =
        showRedemption(state, R.string.gift_card_redeemed_title) {
            // The payload is divided by 100 before formatting, so 2500 is shown as the currency
            // string of 25.0.
            getString(R.string.gift_card_redeemed_message, (it / 100.0).asUsCurrencyString())
        }

    /**
     * Loading shows progress. A Loaded or Failed state hides the progress and shows an alert
     * titled with title; its text is message(payload) or the error's message.
     */
    private fun <T> showRedemption(state: LoadingState<T>, @StringRes title: Int, message: (T) -> String) {
        when (state) {
            is LoadingState.Loading -> showProgress()
            is LoadingState.Loaded -> {
                hideProgress()
                showOKAlert(getString(title), message(state.payload), null)
            }
            is LoadingState.Failed -> {
                hideProgress()
                showOKAlert(getString(title), state.errorMessage.message, null)
            }
        }
    }

    // Asked once: Android 13 and later need the user's permission to show notifications
    private fun askForNotificationPermission() {
        // The flag is saved before asking, so the prompt is not shown again even if it is
        // dismissed. Below Android 13 nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !viewModel.getNotificationPreferenceDialogShown()) {
            viewModel.saveNotificationPreferenceDialogShown()
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * The cast is unchecked: onChanged must take the type that the observed LiveData emits, and
     * nothing here checks it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> observer(onChanged: (T) -> Unit) =
        MainActivitySamAndroidxLifecycleObserverClosure0(onChanged as (Any?) -> Unit)
}
