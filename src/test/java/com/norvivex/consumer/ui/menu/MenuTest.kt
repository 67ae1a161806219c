package com.norvivex.consumer.ui.menu

import android.view.View
import com.norvivex.consumer.settle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.click
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.logIn
import com.norvivex.consumer.texts
import com.norvivex.consumer.type
import com.norvivex.consumer.ui.delivery.showDay
import com.norvivex.consumer.ui.delivery.tap
import com.norvivex.consumer.ui.delivery.withText
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h4000dp")
class MenuTest {
    @get:Rule
    val backend = BackendRule()

    /** Ann's menu of Green Fork Salads in three days (she has no order there yet), opened from its delivery card */
    private fun openMenu(): MenuActivityNav {
        val main = logIn<MainActivity>()
        main.showDay(3)
        main.tap("Green Fork Salads")
        return followStarted(main)
    }

    /** Ann's cart in the backend: item names and chosen answers per line */
    private fun cart() = backend.server.state.orders.filter { it.user == 1 && it.status == 0 }.flatMap { it.lines }
        .map { l -> l.item.DisplayText to l.picks.flatMap { it.second }.map { it.DisplayText } }

    @Test
    fun browsesTheMenu() {
        val menu = openMenu()
        val shown = menu.texts()
        listOf("Green Fork Salads", "Order again", "Harvest Salad, Lemonade", "Popular items", "Salads", "Tomato Soup")
            .forEach { assertTrue("$it in $shown", it in shown) }
        // Harvest Salad is one of Ann's favourites, Tomato Soup is not
        fun heart(item: String) = (menuItem(menu, item).parent as View).findViewById<View>(R.id.favoriteImage).isShown
        assertTrue(heart("Harvest Salad"))
        assertTrue(!heart("Tomato Soup"))
        menu.click(R.id.cart_fab)
        // With an empty cart, the cart button shows a toast instead of opening the cart.
        assertEquals("Your cart is empty", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reordersAPastOrder() {
        val menu = openMenu()
        menu.tap("Harvest Salad, Lemonade")
        // Reordering copies the past lines into the cart with their chosen answers.
        assertEquals(listOf("Harvest Salad" to listOf("Balsamic", "Chicken"), "Lemonade" to listOf("Regular")), cart())
        // the cart screen shows the cart of this delivery
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("Cart", "Harvest Salad", "Lemonade")))
    }

    @Test
    fun customizesAnItemAndAddsItToTheCart() {
        val menu = openMenu()
        var item = menuItem(menu, "Lemonade")
        // Climbs to the clickable row, as tap does.
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        settle()
        // the size is required: no adding before it is chosen
        assertTrue(menu.findViewById<View>(R.id.next_required_fab).isShown)
        assertTrue(!menu.findViewById<View>(R.id.add_cart_fab).isShown)
        menu.tap("Large")
        menu.type(R.id.special_instructions_entry, "No ice")
        menu.click(R.id.add_cart_fab)
        assertEquals(listOf("Lemonade" to listOf("Large")), cart())
        // The special instructions are stored as the note of the first cart line.
        assertEquals("No ice", backend.server.state.orders.first { it.user == 1 && it.status == 0 }.lines[0].note)
        assertTrue(menu.texts().toString(), menu.texts().containsAll(listOf("Cart", "Lemonade")))
    }

    /** The menu's own row of this item: the last view showing its name ("Order again" rows come first) */
    private fun menuItem(menu: MenuActivityNav, name: String): View {
        fun all(v: View): List<View> = when {
            !v.isShown -> emptyList()
            v is android.widget.TextView && v.text.toString() == name -> listOf(v)
            v is android.view.ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        // last() throws if the name is nowhere on screen.
        return all(menu.window.decorView).last()
    }
}
