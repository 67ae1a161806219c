package com.norvivex.consumer.ui.delivery

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.tabs.TabLayout
import com.norvivex.consumer.R
import com.norvivex.consumer.logIn
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.user
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The first shown view with this text */
fun View.withText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** Taps what shows this text (the view, or the nearest one around it that takes taps) */
fun Activity.tap(text: String) {
    var v = window.decorView.withText(text) ?: error("'$text' is not on screen: ${texts()}")
    while (!v.hasOnClickListeners()) v = v.parent as View
    v.performClick()
    settle()
}

/** Selects the deliveries tab of the day this many days after today */
fun MainActivity.showDay(offset: Int) {
    findViewById<TabLayout>(R.id.tab_layout).getTabAt(offset)!!.select()
    settle(120)
}

/** The texts of the day shown (the pager keeps its neighbours too) */
fun MainActivity.dayTexts() = texts(supportFragmentManager.findFragmentById(R.id.mainContentFrame)!!
    .childFragmentManager.fragments.single { it.isMenuVisible }.requireView())

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h2000dp")
class DeliveriesTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun showsTheDeliveriesOfADayAndAnEmptyDay() {
        // Ben works at Mill District Commons: Green Fork Salads on weekdays, nothing at weekends
        backend.user("ben@example.com").locationId = 2
        val main = logIn<MainActivity>("ben@example.com", "tacosforall")
        val today = LocalDate.now()
        main.showDay((1..7).first { today.plusDays(it.toLong()).dayOfWeek.value <= 5 })
        assertTrue(main.dayTexts().toString(), "Green Fork Salads" in main.dayTexts())
        main.showDay((1..7).first { today.plusDays(it.toLong()).dayOfWeek.value >= 6 })
        assertEquals(listOf("No deliveries this day"), main.dayTexts())
    }

    @Test
    fun aDayThatFailedLoadsWhenShownAgainAndDaysAskedForTogetherEachLoad() {
        backend.user("ben@example.com").locationId = 2
        val main = logIn<MainActivity>("ben@example.com", "tacosforall")
        val today = LocalDate.now()
        val weekdays = (1..7).filter { today.plusDays(it.toLong()).dayOfWeek.value <= 5 }
        // the schedule can't be had (the server doesn't know the location for a while): the spinner goes
        val state = backend.server.state
        val mill = state.locations.single { it.id == 2 }
        state.locations.remove(mill)
        main.showDay(weekdays[0])
        assertFalse(main.findViewById<View>(R.id.progressBar).isShown)
        state.locations.add(mill)
        main.showDay(weekdays[1])
        main.showDay(weekdays[0])
        assertTrue(main.dayTexts().toString(), "Green Fork Salads" in main.dayTexts())

        // a second day chosen before the first one's answer (the server holds both, then answers them together):
        // each day gets its own deliveries
        synchronized(state) {
            (2..3).forEach { main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(weekdays[it])!!.select() }
            Thread.sleep(500)
        }
        settle(120)
        main.showDay(weekdays[2])
        assertTrue(main.dayTexts().toString(), "Green Fork Salads" in main.dayTexts())
    }
}
