/*
 * Logs in and selects the orders tab, then checks the history list's first page, a second page
 * loaded through "Load more", and that tapping an upcoming order opens its status screen with its
 * items.
 */
package com.norvivex.consumer.ui.order

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvivex.consumer.R
import com.norvivex.consumer.click
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.logIn
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.MainActivityScreen
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OrderHistoryTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun ordersTabPagesAndOpensAnOrder() {
        val main = logIn<MainActivity>()
        // Sets the tab by the enum's ordinal, so this relies on the menu item id of the orders tab
        // being equal to that ordinal.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = MainActivityScreen.ORDER_ACTIVITY_SCREEN.ordinal
        settle()
        val list = main.findViewById<RecyclerView>(R.id.order_history_recycler_view)
        assertTrue(main.texts().toString(), main.texts().containsAll(listOf("Upcoming", "Green Fork Salads")))
        assertEquals(22, list.adapter!!.itemCount) // first page: 20 orders under 2 headers
        main.click(R.id.load_more_orders)
        // The second page adds one row and hides "Load more", so there is no page after it.
        assertEquals(23, list.adapter!!.itemCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.load_more_orders).visibility)

        // upcoming, latest first: the two orders of the day after tomorrow, then tomorrow's (scrolled to: the list ends above "Load more")
        list.scrollToPosition(3)
        settle()
        // The click goes to the row's order_item view rather than the holder's itemView.
        list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.order_item).performClick()
        // followStarted takes the intent that the click started from the main activity and
        // launches it as the status screen.
        val status = followStarted<OrderStatusActivity>(main)
        status.showItems()
        assertTrue(status.texts().toString(), status.texts().any { it.contains("Cobb Salad") })
    }
}
