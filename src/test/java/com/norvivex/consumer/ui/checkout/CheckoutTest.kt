/*
 * Drives the checkout screens under Robolectric against the stub server of BackendRule, and checks
 * what the app shows and what the server ends up storing. The top-level helpers stand in for
 * Stripe's payment launcher and the Google Pay sheet. Each one takes the activity the app last
 * started for a result and hands a chosen result back to it. A paid order must be confirmed on the
 * stub server before Stripe's completion is delivered. The Remote Config defaults and the static
 * PaymentsClient.readyToPay flag outlive one test, so they are reset after each test.
 */
package com.norvivex.consumer.ui.checkout

import android.app.Activity
import android.view.View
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
import com.norvivex.consumer.settle
import com.norvivex.consumer.followStarted
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.android.gms.wallet.PaymentsClient
import com.norvivex.consumer.app
import org.robolectric.shadows.ShadowToast
import android.content.Intent
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.parsers.PaymentIntentJsonParser
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import org.json.JSONArray
import org.json.JSONObject
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The app asked Stripe to confirm a payment or a card setup */
fun Activity.askedStripe() = assertNotNull("Stripe was not asked to confirm", shadowOf(this).nextStartedActivityForResult)

/** Stripe's answer to the payment it was asked to confirm last */
fun Activity.stripeAnswers(result: InternalPaymentResult) {
    // Robolectric's nextStartedActivityForResult removes the start from its queue, so each answer
    // pairs with exactly one request, and a second answer to the same request fails this assert.
    val asked = shadowOf(this).nextStartedActivityForResult
    assertNotNull("Stripe was not asked to confirm", asked)
    // The code is RESULT_OK even for a Failed result, because the outcome travels in the
    // "extra_args" extra and not in the result code.
    shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("extra_args", result))
    settle()
}

/**
 * Builds a succeeded PaymentIntent with Stripe's own parser. The id is the secret cut before
 * "_secret", so "pi_1_secret_x" gives "pi_1". The amount of 707 cents matches the $7.07 total the
 * tests expect.
 */
fun succeeded(clientSecret: String): PaymentIntent = PaymentIntentJsonParser().parse(JSONObject(mapOf("id" to clientSecret.substringBefore("_secret"),
    "object" to "payment_intent", "status" to "succeeded", "client_secret" to clientSecret, "created" to 0, "livemode" to false,
    "payment_method_types" to JSONArray(listOf("card")), "amount" to 707, "currency" to "usd")))!!

/** The wallet's answer to the payment sheet it was asked to show last: [paymentData] (JSON) pays, none cancels */
fun Activity.walletAnswers(paymentData: String?) {
    val sheet = shadowOf(this).nextStartedActivityForResult
    // The null-safe chain means that a missing sheet fails this assert instead of throwing a
    // NullPointerException.
    assertEquals("com.google.android.gms.wallet.PAYMENT_SHEET", sheet?.intent?.action)
    // A null paymentData gives RESULT_CANCELED, anything else gives RESULT_OK. The extra is
    // attached in both cases.
    shadowOf(this).receiveResult(sheet.intent, if (paymentData == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
        Intent().putExtra("com.google.android.gms.wallet.PaymentData", paymentData))
    settle()
}

/**
 * Gives null when the field shows no error, and the tests read that as the input having been
 * accepted.
 */
fun Activity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

@RunWith(AndroidJUnit4::class)
class CheckoutTest {
    @get:Rule
    val backend = BackendRule()

    // Both values are global and would carry into later tests: the rating prompt would stay
    // enabled and the Google Pay button would stay available.
    @After
    fun standInsBack() { FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()); PaymentsClient.readyToPay = false }

    // last{} throws if user 1 has no order. Tests call this again after each step so that they see
    // the server's current state.
    private fun order(): Order = backend.server.state.orders.last { it.user == 1 }

    @Test
    fun cardOrderFailsThenIsPaidThroughStripe() {
        val menu = openCart(backend.cartFor(103 to emptyList()))
        menu.tap(R.id.continue_to_checkout)
        // 4.25 + tax 0.34 + delivery 1.49 + service 0.99
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("Ann Lee", "Card ending in 4242", "$7.07")))

        // the server doesn't find the order to validate: its answer is shown
        val cartOrder = order()
        // Taking the order off the server makes validation fail on the next tap. It is put back
        // afterwards so the later taps can go through.
        backend.server.state.orders.remove(cartOrder)
        menu.tap(R.id.placeOrderButtonTextCheckout)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Order ${cartOrder.id} not found"))
        ShadowDialog.getLatestDialog().dismiss()
        backend.server.state.orders.add(cartOrder)

        menu.tap(R.id.placeOrderButtonTextCheckout)
        // A failed confirmation shows a general message rather than the decline reason, and the
        // order stays at status 0.
        menu.stripeAnswers(InternalPaymentResult.Failed(IllegalStateException("Your card was declined")))
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Unable to process payment method"))
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(0, order().status)

        menu.tap(R.id.placeOrderButtonTextCheckout)
        // The secret is read only after the tap, from the order as the server holds it at that
        // point.
        val secret = order().secret!!
        // Confirming on the server first means that the payment is already recorded there when the
        // completed result arrives.
        backend.server.confirmPayment(secret)
        menu.stripeAnswers(InternalPaymentResult.Completed(succeeded(secret)))
        assertEquals(1, order().status)
        // After a successful payment the app starts the order status screen.
        assertEquals(OrderStatusActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun couponCreditAndGiftThenAFreeOrder() {
        val menu = openCart(backend.cartFor(103 to emptyList()))
        menu.tap(R.id.continue_to_checkout)
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("Credit available: $5.00", "Gift card balance: $15.00")))

        menu.type(R.id.couponEditTextCheckout, "NOPE")
        menu.tap(R.id.applyCouponCheckout)
        // An unknown code leaves the order unchanged and puts this text on the coupon field.
        assertEquals("This coupon code isn't valid.", menu.error(R.id.couponTextInputCheckout))
        menu.type(R.id.couponEditTextCheckout, "WELCOME5")
        menu.tap(R.id.applyCouponCheckout)
        assertNull(menu.error(R.id.couponTextInputCheckout))
        assertEquals("WELCOME5", order().coupon)

        // 6 is more than the $5.00 credit on offer, so it is refused with an error on the field.
        menu.type(R.id.creditEditTextCheckout, "6")
        menu.tap(R.id.applyUpdateCreditCheckout)
        assertNotNull(menu.error(R.id.creditTextInputCheckout))
        menu.type(R.id.giftEditTextCheckout, "1")
        menu.tap(R.id.applyUpdateGiftCheckout)
        // The gift amount is stored in cents, so "1" becomes 100.
        assertEquals(100, order().gift)
        // what is left, 4.25 - 4.25 coupon + 1.49 + 0.99 - 1.00 gift, paid by credit
        menu.type(R.id.creditEditTextCheckout, "1.48")
        // 1.48 is exactly what is left after the coupon and the gift, so the total reaches zero.
        menu.tap(R.id.applyUpdateCreditCheckout)
        assertTrue(menu.texts().toString(), "$0.00" in menu.texts())

        // With nothing left to pay, the order is placed without Stripe being asked. Credit drops
        // by 148 cents from 500.
        menu.tap(R.id.placeOrderButtonTextCheckout)
        assertEquals(1, order().status)
        assertEquals(500 - 148, backend.server.state.user(1).credit)
        // the order's status follows, with the order just placed (counted on this device), so the rating prompt comes when Remote Config enables it
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("prompt_rating_enabled" to true, "prompt_rating_x_orders" to 1))
        val status = followStarted<OrderStatusActivity>(menu)
        assertNotNull(status.supportFragmentManager.findFragmentByTag("PromptForRatingDialogFragment"))
    }

    @Test
    fun googlePayIsCancelledThenPaysThroughStripe() {
        // Makes Google Pay available so its button is shown. The @After method turns it off again.
        PaymentsClient.readyToPay = true
        val menu = openCart(backend.cartFor(103 to emptyList()))
        menu.tap(R.id.continue_to_checkout)
        assertTrue(menu.findViewById<View>(R.id.google_pay_button).isShown)

        // the sheet cancelled: the user is told and the order stays unplaced
        menu.tap(R.id.google_pay_button)
        // null stands for the user closing the sheet.
        menu.walletAnswers(null)
        assertEquals(app.getString(R.string.google_pay_not_completed), ShadowToast.getTextOfLatestToast())
        assertEquals(0, order().status)

        menu.tap(R.id.google_pay_button)
        // the Stripe token the wallet made for the card
        val token = JSONObject(mapOf("id" to "tok_visa", "type" to "card", "created" to 0, "card" to mapOf("object" to "card")))
        // The wallet's PaymentData carries the Stripe token as a JSON string under
        // paymentMethodData.tokenizationData.token.
        menu.walletAnswers(JSONObject(mapOf("paymentMethodData" to mapOf("info" to emptyMap<String, Any>(),
            "tokenizationData" to mapOf("token" to token.toString())))).toString())
        val secret = order().secret!!
        // peek leaves the request in the queue, so stripeAnswers below can still answer it. The
        // token id is passed on to Stripe's confirmation.
        assertTrue("token=tok_visa" in shadowOf(menu).peekNextStartedActivityForResult().intent.extras.toString())
        backend.server.confirmPayment(secret)
        menu.stripeAnswers(InternalPaymentResult.Completed(succeeded(secret)))
        assertEquals(1, order().status)
        assertEquals(OrderStatusActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }
}
