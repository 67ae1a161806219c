/*
 * Holds helpers for order status tests and the tests themselves, which run against the stub
 * backend that BackendRule provides for each test. dayStatus logs in and opens the status screen
 * for the slot 1 dropoff a given number of days from today. The tests read or change the backend's
 * orders before or while the screen is open, then act through clickText, click and the latest
 * dialog. showItems scrolls the order's list to its end so that rows below its header are laid out
 * and their texts can be read.
 */
package com.norvivex.consumer.ui.order

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.click
import com.norvivex.consumer.extensions.toDateString
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.menu.MenuActivityNav
import com.norvivex.stubs.backend.dropId
import com.norvivex.stubs.host.BackendRule
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Clicks the row (or button) showing the given text */
fun View.clickText(text: String) {
    // Searches depth first and returns the first shown TextView whose whole text equals the given
    // one exactly.
    fun find(v: View): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v = find(this) ?: throw AssertionError("no '$text' in ${texts(this)}")
    // Climbs from the text to the nearest ancestor with a click listener, so a label inside a row
    // clicks the row.
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    settle()
}

/**
 * Read again on every access, so it always gives the latest dialog that was shown.
 */
val dialog: Dialog get() = ShadowDialog.getLatestDialog()
fun Dialog.texts() = texts(window!!.decorView)

/** Scrolls the order's list down to its last item, as a user does to see the items below its header */
fun OrderStatusActivity.showItems() {
    findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orderStatusRecyclerView).run { scrollToPosition(adapter!!.itemCount - 1) }
    settle()
}

/** The order status screen of a day's dropoff, as a tap on the delivery's card opens it */
fun dayStatus(days: Long, slot: Int = 1): OrderStatusActivity {
    logIn<MainActivity>()
    // A negative number of days gives a past day, as the delivered-order test passes -7.
    val day = LocalDate.now().plusDays(days)
    // The date passed is local midnight of that day in the system time zone, formatted by
    // toDateString.
    return launch(OrderStatusActivity.intentFor(dropId(day, slot), "Lunch", 1,
        Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()).toDateString(), app))
}

@RunWith(AndroidJUnit4::class)
class OrderStatusTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Only orders on the slot 1 dropoff of that day are returned, which matches the drop that
     * dayStatus opens by default.
     */
    private fun ordersOn(days: Long) = backend.server.state.orders.filter { it.drop == dropId(LocalDate.now().plusDays(days), 1) }

    @Test
    fun dayWithTwoOrdersOpensOneAskCancelOrderMore() {
        // The destructuring throws unless at least two such orders exist two days from now.
        val (first, second) = ordersOn(2)
        second.coupon = "WELCOME5"; second.totals = null // placed with a coupon
        val status = dayStatus(2)
        val root = status.window.decorView
        // A day with two orders first lists both, and the screen shows one order only after it is
        // chosen.
        assertTrue(status.texts().containsAll(listOf("Order #${first.id}", "Order #${second.id}")))
        root.clickText("Order #${second.id}")
        assertEquals("Order #${second.id}", status.supportActionBar?.title)
        status.showItems()
        assertTrue(status.texts().toString(), status.texts().any { it.contains("Lemonade") })
        // The Discount row appears because the order was given a coupon.
        assertTrue(status.texts().toString(), "Discount" in status.texts())

        status.click(R.id.preCutoffQuestionsButton)
        // The questions button starts an ACTION_SENDTO intent whose subject names the chosen
        // order.
        val email = shadowOf(status).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("Question about order #${second.id}", email.getStringExtra(Intent.EXTRA_SUBJECT))

        status.click(R.id.deliveryDetailsPlaceAnotherOrderButton)
        assertEquals(MenuActivityNav::class.java.name, shadowOf(status).nextStartedActivity.component!!.className)

        status.click(R.id.deliveryDetailsCancelButton)
        // Types a reason into the dialog's field; confirming the dialog sends the cancel to the
        // backend.
        dialog.findViewById<EditText>(R.id.order_cancellation_reason_field).setText("Out of office")
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(4, second.status)
        // The reason comes back as the comments of the last ticket the backend recorded.
        assertEquals("Out of office", backend.server.state.tickets.last().second["comments"].asString)
        assertTrue(status.isFinishing)
    }

    @Test
    fun deliveredOrderAsksNoCancelAndItsCostSummaryHasOnlyItsRows() {
        val status = dayStatus(-7)
        // Only these three texts are compared, so the result shows that "Questions?" is present
        // and that the cancel and discount rows are absent.
        assertEquals(listOf("Questions?"), status.texts().filter { it == "Questions?" || it == "Cancel order" || it == "Discount" })
        status.click(R.id.orderAccountingCostSummaryInfo)
        assertTrue(dialog.texts().toString(), dialog.texts().none { it.startsWith("Coupon") || it == "Program" })
    }

    @Test
    fun cancelRefusedOnceTheCutoffHasPassed() {
        // single() requires exactly one order on tomorrow's slot 1 drop.
        val order = ordersOn(1).single()
        val status = dayStatus(1)
        // the cutoff passes while the screen is open: the backend now holds the order on a past delivery
        backend.server.state.orders.replaceAll { o ->
            if (o !== order) o else com.norvivex.stubs.backend.Order(o.id, o.user, dropId(LocalDate.now().minusDays(1), 1))
                .also { it.lines += o.lines; it.status = o.status }
        }
        status.click(R.id.deliveryDetailsCancelButton)
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // The refusal is shown in a new dialog, and the screen stays open.
        assertTrue(dialog.texts().toString(), dialog.texts().contains(status.getString(R.string.cancel_order_failed)))
        assertTrue(!status.isFinishing)
    }
}
