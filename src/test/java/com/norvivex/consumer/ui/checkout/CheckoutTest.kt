package com.norvivex.consumer.ui.checkout

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.norvivex.consumer.R
import com.norvivex.consumer.ui.cart.tap
import com.norvivex.consumer.texts
import com.norvivex.consumer.type
import com.norvivex.consumer.ui.cart.cartFor
import com.norvivex.consumer.ui.cart.openCart
import com.norvivex.consumer.ui.order.OrderStatusActivity
import com.norvivex.stubs.backend.Order
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The app asked Stripe to confirm a payment or a card setup */
fun Activity.askedStripe() = assertNotNull("Stripe was not asked to confirm", shadowOf(this).nextStartedActivityForResult)

fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

@RunWith(AndroidJUnit4::class)
class CheckoutTest {
    @get:Rule
    val backend = BackendRule()

    private fun order(): Order = backend.server.state.orders.last { it.user == 1 }

    @Test
    fun cardOrderAsksStripeToConfirmThePayment() {
        val menu = openCart(backend.cartFor(103 to emptyList()))
        menu.tap(R.id.continue_to_checkout)
        // 4.25 + tax 0.34 + delivery 1.49 + service 0.99
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("Ann Lee", "Card ending in 4242", "$7.07")))

        menu.tap(R.id.placeOrderButtonTextCheckout)
        menu.askedStripe()
        assertEquals(0, order().status)
    }
}
