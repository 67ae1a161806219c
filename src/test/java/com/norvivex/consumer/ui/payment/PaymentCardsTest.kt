/*
 * Tests payment card management against the stub backend, both from the profile's card list and
 * from the checkout card picker. Adding a card answers Stripe's card form and its setup-intent
 * confirmation directly, while the stub confirms the intent on its side. Deleting cards is
 * confirmed through the alert dialog. Each result is checked both in the screen's texts and in the
 * cards the backend holds for user 1.
 */
package com.norvivex.consumer.ui.payment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.cart.cartFor
import com.norvivex.consumer.ui.cart.dialogButton
import com.norvivex.consumer.ui.cart.openCart
import com.norvivex.consumer.ui.checkout.stripeAnswers
import com.norvivex.consumer.ui.checkout.error
import com.norvivex.consumer.type
import com.norvivex.consumer.ui.alertMessage
import com.stripe.android.model.parsers.SetupIntentJsonParser
import com.stripe.android.payments.paymentlauncher.InternalPaymentResult
import org.json.JSONArray
import org.json.JSONObject
import com.norvivex.consumer.ui.cart.later
import com.norvivex.consumer.ui.cart.tap
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.stubs.backend.Card
import com.norvivex.stubs.host.BackendRule
import com.stripe.android.model.PaymentMethod
import com.stripe.android.view.AddPaymentMethodActivityStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class PaymentCardsTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Last four digits of user 1's cards as the stub backend stores them; tests compare this with
     * what a delete should leave.
     */
    private fun lastFours() = backend.server.state.cards.filter { it.user == 1 }.map { it.lastFour }

    @Test
    fun profileCardsAddOneThroughStripeAndDeleteOne() {
        logIn<MainActivity>()
        val cards = launch<ManagePaymentCardsActivity>(ManagePaymentCardsActivity.intentFor(app))
        assertTrue(cards.texts().toString(), "Card ending in 4242" in cards.texts())

        // Stripe's card form gives a payment method; Stripe then confirms the setup intent the app made for it
        cards.tap(R.id.addNewPaymentMethod)
        // The card form started for a result; the test answers it instead of filling it in.
        val form = shadowOf(cards).nextStartedActivityForResult
        val pm = PaymentMethod.Builder().setId("pm_new").setType(PaymentMethod.Type.Card).build()
        shadowOf(cards).receiveResult(form.intent, Activity.RESULT_OK, Intent().putExtras(AddPaymentMethodActivityStarter.Result.Success(pm).toBundle()))
        settle()
        // The app must have made exactly one setup intent on the stub, keyed by its client secret.
        val secret = backend.server.state.intents.keys.single()
        // A distinct last four, so the new card can be told apart on screen.
        backend.server.confirmSetupIntent(secret, lastFour = "1881")
        // Builds Stripe's SetupIntent from JSON, taking its id as the client secret's part before
        // "_secret" and giving it status succeeded. It is then handed to the screen as a completed
        // Stripe result.
        cards.stripeAnswers(InternalPaymentResult.Completed(SetupIntentJsonParser().parse(JSONObject(mapOf("id" to secret.substringBefore("_secret"),
            "object" to "setup_intent", "status" to "succeeded", "client_secret" to secret, "created" to 0, "livemode" to false,
            "payment_method_types" to JSONArray(listOf("card")))))!!))
        later(3)
        assertTrue(cards.texts().toString(), "Card ending in 1881" in cards.texts())

        val rows = cards.findViewById<RecyclerView>(R.id.managePaymentCardRecyclerview)
        later(1)
        // The first row must hold the 4242 card, since only 1881 is left afterwards.
        rows.getChildAt(0).findViewById<View>(R.id.managePaymentDeleteIcon).performClick()
        // Confirms the delete in the alert dialog.
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(listOf("1881"), lastFours())
        assertTrue(cards.texts().toString(), "Card ending in 4242" !in cards.texts())
    }

    @Test
    fun checkoutCardsDeleteTheCurrentOne() {
        // A second card for user 1 ending in 0005, so one remains after the current one is
        // deleted.
        backend.server.state.cards += Card(302, 1, "pm_ann_amex", "amex", "0005", 1, 2031)
        val menu = openCart(backend.cartFor(103 to emptyList()))
        menu.tap(R.id.continue_to_checkout)
        menu.tap(R.id.currentPaymentMethod)
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("Card ending in 4242", "Card ending in 0005")))

        // Deletes the selected card, 4242, as the checks below show.
        menu.tap(R.id.deleteSelectedCardImage)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        later(3)
        assertEquals(listOf("0005"), lastFours())
        assertTrue(menu.texts().toString(), "Card ending in 0005" in menu.texts() && "Card ending in 4242" !in menu.texts())

        // the card form: every field is asked for; Stripe, which makes the card's payment method, can't be reached here
        menu.tap(R.id.addAdditonalItemsButton)
        // Sending the empty form flags the name field first with add_card_required.
        menu.tap(R.id.placeOrderButtonTextCheckout)
        assertEquals(menu.getString(R.string.add_card_required), menu.error(R.id.fullNameTextInputAddPayment))
        menu.type(R.id.fullNameEditTextAddPayment, "Ann Lee")
        menu.type(R.id.creditCardNumberEditTextAddPayment, "4000 0566 5566 5556")
        menu.type(R.id.expiredMonthEditTextAddPayment, "12")
        menu.type(R.id.expiredYearEditTextAddPayment, "2031")
        menu.type(R.id.cvvEditTextAddPayment, "123")
        menu.tap(R.id.placeOrderButtonTextCheckout)
        later(3)
        // With every field filled, the name error is gone; the failure now comes from card
        // creation instead. The app shows add_card_error, keeps the place-order button enabled,
        // and adds no card on the backend.
        assertNull(menu.error(R.id.fullNameTextInputAddPayment))
        assertEquals(menu.getString(R.string.add_card_error), alertMessage())
        assertTrue(menu.findViewById<View>(R.id.placeOrderButtonTextCheckout).isEnabled)
        assertEquals(listOf("0005"), lastFours())
    }

    @Test
    fun checkoutCardsDeleteTheOnlyOne() {
        val menu = openCart(backend.cartFor(103 to emptyList()))
        menu.tap(R.id.continue_to_checkout)
        menu.tap(R.id.currentPaymentMethod)
        menu.tap(R.id.deleteSelectedCardImage)
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        later(3)
        assertEquals(emptyList<String>(), lastFours())
        // back at checkout a card is asked for, and the order can't be placed
        menu.onBackPressedDispatcher.onBackPressed()
        later(1)
        assertTrue(menu.texts().toString(), "Card ending in 4242" !in menu.texts())
        // With no card left, the order button stays disabled.
        assertFalse(menu.findViewById<View>(R.id.placeOrderButtonTextCheckout).isEnabled)
    }
}
