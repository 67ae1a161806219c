/*
 * Shows a toolbar titled for home delivery and places the home address form in its container,
 * giving the form the launching intent's extras.
 */
package com.norvivex.consumer.ui.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norvivex.consumer.FoodsbyActivity
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.HomeDeliveryActivityBinding
import com.norvivex.consumer.model.HomeAddressModel

/**
 * Hosts the home address form that finds a home delivery location
 */
class HomeDeliveryActivity : FoodsbyActivity("home_delivery_android_back_pressed") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = HomeDeliveryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        setTitle(R.string.home_delivery_title)
        // Runs only on first creation. After recreation the fragment manager restores the
        // fragment, and adding it again would stack a second form.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, HomeDeliveryFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    companion object {
        const val HOME_DELIVERY_ADDRESS_KEY = "HOME_DELIVERY_ADDRESS_KEY"
        const val HOME_DELIVERY_URL_KEY = "HOME_DELIVERY_URL_KEY"

        /**
         * The address travels as a string array ordered street, city, state, zip, which the form
         * reads back by index. A null address leaves the extra null and the form empty.
         */
        fun intentFor(address: HomeAddressModel?, url: String?, context: Context): Intent =
            Intent(context, HomeDeliveryActivity::class.java)
                .putExtra(HOME_DELIVERY_ADDRESS_KEY, address?.run { arrayOf(street, city, state, zip) })
                .putExtra(HOME_DELIVERY_URL_KEY, url)
    }
}
