package com.norvivex.consumer.ui.cart

import android.app.Activity
import android.content.DialogInterface
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.click
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.menu.MenuActivityNav
import com.norvivex.stubs.backend.cart
import com.norvivex.stubs.backend.drop
import com.norvivex.stubs.backend.line
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import androidx.navigation.findNavController
import java.util.concurrent.TimeUnit
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

/** Ann's lunch from Green Fork Salads (slot 1) the day after tomorrow, with [items] (id to answer ids) in her cart */
fun BackendRule.cartFor(vararg items: Pair<Int, List<Int>>): Int {
    val day = LocalDate.now().plusDays(2)
    // The day and the slot share one id: epoch day 20000, slot 1 gives 20000001; openCart divides
    // by 1000 to get the day back.
    val dropoffId = (day.toEpochDay() * 1000 + 1).toInt()
    server.state.apply {
        val order = cart(user(1), drop(dropoffId), true)
        items.forEach { (id, answers) ->
            val item = this.items.getValue(id).second
            // Each answer id is filed under the question that offers it, one answer per question;
            // first throws when an answer belongs to none of the item's questions.
            order.lines += line(item, answers.associateBy { a -> item.QuestionItems!!.first { q -> q.AnswerItems.any { it.AnswerId == a } }.QuestionId }.mapValues { listOf(it.value) }, null)
        }
    }
    return dropoffId
}

/** Logs Ann in, opens the delivery's menu as its card does, then the cart from the cart button */
fun openCart(dropoffId: Int): MenuActivityNav {
    logIn<MainActivity>()
    // The delivery's date comes back from its id, at local midnight.
    val date = Date.from(LocalDate.ofEpochDay(dropoffId / 1000L).atStartOfDay(ZoneId.systemDefault()).toInstant())
    val menu = launch<MenuActivityNav>(MenuActivityNav.intentFor(10, dropoffId, dropoffId + 500, 1, "Green Fork Salads", date, 10, app))
    menu.tap(R.id.cart_fab)
    return menu
}

/** Lets the screens' timed waits pass (and spaces taps out for the single-click guard) */
fun later(seconds: Long) {
    // Advances the main looper's clock, so delayed posts within that time run.
    ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS)
    settle()
}

/** A tap a second after the last one */
fun Activity.tap(id: Int) {
    // Each tap waits a second first, so the single-click guard doesn't swallow taps made one after
    // another.
    later(1)
    click(id)
}

fun dialogButton(which: Int) {
    // Acts on the latest alert dialog, so it must be called right after the one that matters is
    // shown.
    ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick()
    settle()
}

@RunWith(AndroidJUnit4::class)
class CartTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun cartShowsItemsAndTotalsAndRemovesAnItem() {
        val dropoffId = backend.cartFor(103 to emptyList(), 104 to listOf(1012))
        val menu = openCart(dropoffId)
        // soup 4.25 + large lemonade 3.95 = 8.20; tax 0.66, delivery 1.49, service 0.99 -> 11.34
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("Tomato Soup", "Lemonade", "$8.20", "$1.49", "$11.34")))
        // back from the cost summary, the cart is shown again
        menu.tap(R.id.costSummaryInfo)
        menu.onBackPressed()
        // Lets the back navigation finish before the texts are read.
        settle()
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("Tomato Soup", "Lemonade", "$8.20", "$11.34")))

        val rows = menu.findViewById<RecyclerView>(R.id.cart_recycler_view)
        // Spaces the delete tap from the previous tap for the single-click guard.
        later(1)
        // The first row is the soup, so only the lemonade should remain.
        rows.getChildAt(0).findViewById<ImageView>(R.id.delete_image).performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        settle()
        // The removal reached the server, not just the list on screen.
        assertEquals(listOf(104), backend.server.state.cart(backend.server.state.user(1), backend.server.state.drop(dropoffId)).lines.map { it.item.MenuItemId })
        // The remaining row shows the large lemonade at 3.95.
        assertTrue(menu.texts().toString(), "Tomato Soup" !in menu.texts() && "$3.95" in menu.texts())

        // the last item removed: the cart is empty and the menu comes back
        later(1)
        // The same row slot now holds the lemonade, the last item.
        rows.getChildAt(0).findViewById<ImageView>(R.id.delete_image).performClick()
        dialogButton(DialogInterface.BUTTON_POSITIVE)
        // Lets the timed return to the menu run.
        later(1)
        assertEquals(emptyList<Any>(), backend.server.state.cart(backend.server.state.user(1), backend.server.state.drop(dropoffId)).lines)
        assertEquals("Cart is now empty", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.menuFragmentNav, menu.findNavController(R.id.menuNavHost).currentDestination?.id)
    }
}
