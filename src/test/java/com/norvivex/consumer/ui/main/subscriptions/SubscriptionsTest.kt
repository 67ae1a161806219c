/*
 * Follows the subscription screen from subscribing to cancelling. FirebaseAnalytics is replaced by
 * a Robolectric shadow that records each logged event name. The test adds a second card to the
 * backend, subscribes, and switches the subscription's card twice through the payment-method
 * dialog. It then cancels through the confirm modal, checking the backend's subscription record
 * and the screen texts after each step. At the end, the recorded names beginning with
 * "subscription" must match three specific events.
 */
package com.norvivex.consumer.ui.main.subscriptions

import android.os.Bundle
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.click
import com.norvivex.consumer.lastDialog
import com.norvivex.consumer.logIn
import com.norvivex.consumer.openProfileLink
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.profile.ProfileLink
import com.norvivex.stubs.backend.Card
import com.norvivex.stubs.host.BackendRule
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The names of the analytics events the app logs */
@Implements(FirebaseAnalytics::class)
class LoggedEvents {
    /**
     * Only the event name is kept and the params are dropped, so tests can check which events
     * fired but not with what values.
     */
    @Implementation fun logEvent(name: String, params: Bundle?) { names += name }
    /**
     * The list lives in the companion object, so it is shared by every shadow instance and
     * persists between tests until someone clears it.
     */
    companion object { val names = mutableListOf<String>() }
}

@RunWith(AndroidJUnit4::class)
@Config(shadows = [LoggedEvents::class])
class SubscriptionsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun subscribeChangeTheCardAndCancel() {
        // Clearing first keeps names left by earlier tests in the same process out of the final
        // assertion.
        LoggedEvents.names.clear()
        val state = backend.server.state
        // Gives user 1 a second card so the payment-method dialog has two rows: position 1 selects
        // this card and position 0 the first one.
        state.cards += Card(302, 1, "pm_ann_mc", "mastercard", "4444", 1, 2031)
        val subs = logIn<MainActivity>().openProfileLink<SubscriptionsActivity>(ProfileLink.Subscriptions.titleRes)
        assertTrue(subs.texts().toString(), "Free delivery on every order for $9.99 a month" in subs.texts())

        subs.click(R.id.subscriptionsButton)
        // single() also asserts that the click created exactly one subscription. The later
        // assertions read this same object, so they rely on the backend updating it in place.
        val sub = state.subs.single()
        // A new subscription takes the user's existing card, not the one added above.
        assertEquals("pm_ann_visa", sub.card.providerId)
        assertTrue(subs.texts().toString(), "You have free delivery" in subs.texts())

        subs.click(R.id.currentSubscriptionPaymentMethod)
        lastDialog().listView.performItemClick(null, 1, 1)
        // settle lets the backend call and the UI update finish before the card is read.
        settle()
        assertEquals("pm_ann_mc", sub.card.providerId)
        // and back to the first card
        subs.click(R.id.currentSubscriptionPaymentMethod)
        lastDialog().listView.performItemClick(null, 0, 0)
        settle()
        assertEquals("pm_ann_visa", sub.card.providerId)

        subs.click(R.id.subscriptionsCancelButton)
        lastDialog().findViewById<View>(R.id.subscriptionsModalConfirmButton)!!.performClick()
        settle()
        // Cancelling changes only the status; the record stays in the backend's list.
        assertEquals("CANCEL_REQUESTED", sub.status)
        assertTrue(subs.texts().toString(), "Get free delivery" in subs.texts())
        // Comparing sets ignores order and repeats, and the prefix filter keeps unrelated events
        // out.
        assertEquals(setOf("subscriptionLoadSucceeded", "subscriptionCancelSucceeded", "subscriptionCancelRequested"),
            LoggedEvents.names.filter { it.startsWith("subscription") }.toSet())
    }
}
