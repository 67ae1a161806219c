package com.norvivex.consumer.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.extensions.toDateString
import com.norvivex.consumer.ui.checkout.CheckoutFragment
import com.norvivex.consumer.ui.order.OrderStatusActivity
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import org.json.JSONObject
import java.util.Date

/**
 * Orders from one delivery: hosts the ordering navigation graph (menu, item, cart, checkout, payment cards)
 * and answers its screens about the delivery
 */
class MenuActivityNav : FoodsbyActivity("menu_android_back_pressed"), MenuActivityDelegate {

    private lateinit var googlePayLauncher: PaymentLauncher

    // The cart's PaymentIntent that the Google Pay sheet pays
    private var googlePaySecret = ""

    companion object {
        private const val RESTAURANT_ID_KEY = "RestaurantIdArg"
        private const val DROPOFF_ID_KEY = "DropoffIdArg"
        private const val DELIVERY_ID_KEY = "DeliveryIdArg"
        private const val LOCATION_ID_KEY = "locationIdArg"
        private const val DROPOFF_DISPLAY_KEY = "DropoffDisplayArg"
        private const val DATE_KEY = "DeliveryDateArg"
        private const val MENU_ID_KEY = "MenuIdArg"
        private const val GOOGLE_PAY_REQUEST = 991

        fun intentFor(
            restaurantId: Int,
            dropoffId: Int,
            deliveryId: Int,
            locationId: Int,
            dropoffDisplay: String,
            date: Date,
            menuId: Int,
            context: Context
        ): Intent = Intent(context, MenuActivityNav::class.java)
            .putExtra(RESTAURANT_ID_KEY, restaurantId)
            .putExtra(DROPOFF_ID_KEY, dropoffId)
            .putExtra(DELIVERY_ID_KEY, deliveryId)
            .putExtra(LOCATION_ID_KEY, locationId)
            .putExtra(DROPOFF_DISPLAY_KEY, dropoffDisplay)
            .putExtra(DATE_KEY, date)
            .putExtra(MENU_ID_KEY, menuId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_nav)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        useBackArrow(true)

        // Stripe confirms the Google Pay payment: at checkout its outcome completes or fails the checkout as a card's does;
        // from the cart, the paid order's status screen follows
        googlePayLauncher = PaymentLauncher.create(this, getString(R.string.stripe_publishable_key), null) { result ->
            val paid = result is PaymentResult.Completed
            val checkout = supportFragmentManager.findFragmentById(R.id.menuNavHost)
                ?.childFragmentManager?.primaryNavigationFragment as? CheckoutFragment
            when {
                checkout != null -> checkout.checkoutViewModel.handleStripeResponse(if (paid) StripeIntent.Status.Succeeded else null)
                paid -> {
                    startActivity(OrderStatusActivity.intentFor(getDropOffId(), getDropoffDisplay(), getLocationId(), getDeliveryDateString(), this))
                    finish()
                }
                else -> showToast(getString(R.string.google_pay_not_completed))
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        if (!findNavController(R.id.menuNavHost).navigateUp()) finish()
        return true
    }

    override fun getRestaurantId() = intent.getIntExtra(RESTAURANT_ID_KEY, -1)

    override fun getLocationId() = intent.getIntExtra(LOCATION_ID_KEY, -1)

    override fun getDropOffId() = intent.getIntExtra(DROPOFF_ID_KEY, -1)

    override fun getMenuId() = intent.getIntExtra(MENU_ID_KEY, -1)

    override fun getDeliveryId() = intent.getIntExtra(DELIVERY_ID_KEY, -1)

    override fun getDeliveryDateString() = ((intent.getSerializableExtra(DATE_KEY) as? Date) ?: Date()).toDateString()

    override fun getDropoffDisplay() = intent.getStringExtra(DROPOFF_DISPLAY_KEY).orEmpty()

    override fun useBackArrow(backArrow: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(backArrow)
    }

    // The menu's list opens the item and reorders by itself (MenuNavFragment); nothing else selects them here
    override fun menuItemSelected(menuItem: RestaurantItemBase.RestaurantItem) {}

    override fun pastOrderSelected(pastOrderItem: RestaurantItemBase.PastOrderItem) {}

    override fun showToast(message: String, longMessage: Boolean) {
        Toast.makeText(this, message, if (longMessage) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    override fun payWithGoogle(request: PaymentDataRequest, clientSecret: String) {
        googlePaySecret = clientSecret
        val options = Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        AutoResolveHelper.resolveTask(Wallet.getPaymentsClient(this, options).loadPaymentData(request), this, GOOGLE_PAY_REQUEST)
    }

    // The wallet's sheet answers: its Google Pay token pays the cart's PaymentIntent through Stripe
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != GOOGLE_PAY_REQUEST) return
        val paymentData = data?.takeIf { resultCode == RESULT_OK }?.let { PaymentData.getFromIntent(it) }
            ?: return showToast(getString(R.string.google_pay_not_completed))
        googlePayLauncher.confirm(
            ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(
                PaymentMethodCreateParams.createFromGooglePay(JSONObject(paymentData.toJson())), googlePaySecret
            )
        )
    }
}
