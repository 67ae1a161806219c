/*
 * Tests the rating prompt on the order status screen. It checks that the prompt is absent by
 * default and appears once Remote Config defaults turn it on. A thumbs-down then leads to a
 * feedback form that rejects an empty message; with text, the form files one ticket on the stub
 * backend and closes. The screen's intent is built from the stub backend's own state, so the order
 * shown matches what the server holds.
 */
package com.norvivex.consumer.ui.checkout.rating

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.extensions.toPendingOrders
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.model.response.OrderDay
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.cart.later
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.order.OrderStatusActivity
import com.norvivex.stubs.backend.dayOrder
import com.norvivex.stubs.backend.drop
import com.norvivex.stubs.backend.gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RatingPromptTest {
    @get:Rule
    val backend = com.norvivex.stubs.host.BackendRule()

    /**
     * Clears the Remote Config defaults that the test sets, so the prompt is off again afterwards.
     */
    @After
    fun promptOffAgain() { FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap()) }

    @Test
    fun thumbsDownNeedsFeedbackThenSendsATicket() {
        logIn<MainActivity>()
        // the order just placed, as the status screen is given it after an order
        val state = backend.server.state
        // A future order, found by its drop date being after today, stands in for one just placed.
        val order = state.orders.first { state.drop(it.drop).date > java.time.LocalDate.now() }
        // Round-trips the backend's JSON for that order through Gson into the app's OrderDay
        // model. toPendingOrders must then give exactly one pending order, since single() throws
        // on none or several.
        val pending = Gson().fromJson(gson.toJson(mapOf("Orders" to listOf(state.dayOrder(order)))), OrderDay::class.java).toPendingOrders().single()
        val d = state.drop(order.drop)
        // Each call launches a new status screen, so the second launch reads the Remote Config
        // defaults set after the first.
        fun status() = launch<OrderStatusActivity>(OrderStatusActivity.intentFor(order.id, d.loc.id, "Lunch", d.date.toString(), app, pending))
        assertNull(status().supportFragmentManager.findFragmentByTag("PromptForRatingDialogFragment")) // off unless Remote Config enables it
        // Enables the prompt with the order-count setting at 0.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("prompt_rating_enabled" to true, "prompt_rating_x_orders" to 0))
        val status = status()
        // the user it keeps: the stored one comes even while the server is slow to answer
        val user = synchronized(state) { runBlocking { withTimeout(3000) { status.userRepository.getUser(null).first() } } }
        assertEquals("ann@example.com", user.email)

        // The non-null cast fails the test if no prompt fragment was added under this tag.
        val prompt = status.supportFragmentManager.findFragmentByTag("PromptForRatingDialogFragment") as DialogFragment
        val view = prompt.dialog!!.window!!.decorView
        // Settles after each click, so the dialog has reacted before the next check.
        fun click(id: Int) { view.findViewById<View>(id).performClick(); settle() }
        later(1)
        click(R.id.promptForRatingThumbsDownButton)
        later(1)
        assertEquals(listOf("Cancel", "Send feedback"), texts(view))
        click(R.id.promptForRatingSendFeedbackToSuccessButton)
        assertEquals(status.getString(R.string.prompt_for_rating_feedback_is_empty_error),
            view.findViewById<TextInputLayout>(R.id.promptForRatingFeedbackInputLayout).error)
        // Counted after the rejected empty send, so the check below sees exactly the ticket from
        // the valid send.
        val tickets = state.tickets.size

        view.findViewById<EditText>(R.id.promptForRatingFeedbackField).setText("More soups please")
        click(R.id.promptForRatingSendFeedbackToSuccessButton)
        assertEquals(tickets + 1, state.tickets.size)
        // Each ticket is a pair whose JSON part carries the typed text under "comments".
        assertEquals("More soups please", state.tickets.last().second["comments"].asString)
        assertNull(status.supportFragmentManager.findFragmentByTag("PromptForRatingDialogFragment"))
    }
}
