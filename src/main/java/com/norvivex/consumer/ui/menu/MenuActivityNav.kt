package com.norvivex.consumer.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.navigation.findNavController
import com.google.android.gms.wallet.PaymentDataRequest
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.extensions.toDateString
import java.util.Date

/**
 * Orders from one delivery: hosts the ordering navigation graph (menu, item, cart, checkout, payment cards)
 * and answers its screens about the delivery
 */
class MenuActivityNav : FoodsbyActivity("menu_android_back_pressed"), MenuActivityDelegate {

    companion object {
        private const val RESTAURANT_ID_KEY = "RestaurantIdArg"
        private const val DROPOFF_ID_KEY = "DropoffIdArg"
        private const val DELIVERY_ID_KEY = "DeliveryIdArg"
        private const val LOCATION_ID_KEY = "locationIdArg"
        private const val DROPOFF_DISPLAY_KEY = "DropoffDisplayArg"
        private const val DATE_KEY = "DeliveryDateArg"
        private const val MENU_ID_KEY = "MenuIdArg"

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

    // The Google Pay sheet needs the wallet's payment data, which the wallet stand-in never gives
    override fun payWithGoogle(request: PaymentDataRequest, clientSecret: String) =
        showToast(getString(R.string.google_pay_unavailable))
}
