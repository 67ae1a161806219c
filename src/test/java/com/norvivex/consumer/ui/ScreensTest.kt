/*
 * Walks a phone-sized app from its first screen through every screen a user reaches by touch, and
 * checks each screen's shown controls and texts as they are drawn. A touch goes through the
 * window's dispatchTouchEvent at a view's centre, so whatever lies on top at that point receives
 * it. next() turns the intent that touch started into a launched activity of the expected type and
 * checks it too. Each check appends to the shared faults list instead of failing at once, so one
 * run reports every screen's problems through the single assertion at the end of the test.
 */
package com.norvivex.consumer.ui

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.norvivex.consumer.R
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.launch
import com.norvivex.consumer.settle
import com.norvivex.consumer.type
import com.norvivex.consumer.ui.auth.LoginActivity
import com.norvivex.consumer.ui.location.LocationSelectionActivity
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordActivity
import com.norvivex.consumer.ui.delivery.withText
import com.norvivex.consumer.ui.location.LocationDetailsActivity
import com.norvivex.consumer.ui.menu.MenuActivityNav
import com.norvivex.consumer.ui.order.OrderStatusActivity
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.profile.ProfileLink
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The screens a user reaches by touch from the start, on a phone of 360 by 740 dp, drawn as on a device */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreensTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Filled across all screens of one test run and read only by the last assertion; JUnit builds
     * a new test instance per test, so each test starts with an empty list.
     */
    private val faults = mutableListOf<String>()

    /** Notes each control or text shown on the screen that is 0 px, off the screen or has no word or image */
    private fun Activity.check(root: View = window.decorView, screen: String = javaClass.simpleName): Activity = apply {
        // Runs first so that content loaded later and views animated in have their final size and
        // place before they are measured.
        drawn()
        // Walks the tree depth first; scrolled becomes true once any ancestor scrolls, and it
        // relaxes only the off-screen rule.
        fun visit(v: View, scrolled: Boolean) {
            // isShown is false when this view or any ancestor is not visible, and the return also
            // skips the children, so a hidden subtree is never checked.
            if (!v.isShown) return
            val control = v.hasOnClickListeners() || v is EditText || v is Button
            if (control || v is TextView && v.text.isNotBlank()) {
                val at = IntArray(2).also(v::getLocationInWindow)
                // getResourceEntryName throws for a view with no id, and runCatching turns that
                // into null; the name then falls back to the view's text, then to its class name.
                val name = runCatching { resources.getResourceEntryName(v.id) }.getOrNull() ?: (v as? TextView)?.text ?: v.javaClass.simpleName
                // Only the first matching branch applies, so a 0 px view is not also reported as
                // off the screen.
                when {
                    v.width == 0 || v.height == 0 -> faults += "$screen: $name is ${v.width}x${v.height} px"
                    // Children inside a scrolling container may lie past its viewport until
                    // scrolled to, so they are exempt. For example, a view 100 px wide at x = 300
                    // in a root 320 px wide ends at 400 > 320 and is reported.
                    !scrolled && (at[0] < 0 || at[1] < 0 || at[0] + v.width > root.width || at[1] + v.height > root.height) ->
                        faults += "$screen: $name is off the screen at ${at.toList()} (${v.width}x${v.height})"
                    // A CompoundButton is exempt because its box or switch shows its state without
                    // a word, and a MaterialButton with an icon counts as marked.
                    v is Button && v !is CompoundButton && v.text.isBlank() && (v as? MaterialButton)?.icon == null -> faults += "$screen: $name has no word"
                    v is ImageView && v.drawable == null && v.background == null -> faults += "$screen: $name has no image or shape"
                    // A clickable layout passes when marked() finds a shown word or image anywhere
                    // among its descendants.
                    v !is TextView && v !is ImageView && !marked(v) -> faults += "$screen: $name has no word or image"
                }
            }
            // Once true, this stays true for the whole subtree, because it is passed down to every
            // child.
            val scrolls = scrolled || v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is RecyclerView ||
                v is ViewPager || v is androidx.viewpager2.widget.ViewPager2
            if (v is ViewGroup) (0 until v.childCount).forEach { visit(v.getChildAt(it), scrolls) }
        }
        visit(root, false)
    }

    /** Whether the view shows a word or an image of its own or in it */
    private fun marked(v: View): Boolean = v.isShown && (v is TextView && v.text.isNotBlank() || v is ImageView && v.drawable != null ||
        v is ViewGroup && (0 until v.childCount).any { marked(v.getChildAt(it)) })

    /** Lets what the screen loads come in, and its animations end, as a user would see it */
    private fun drawn() {
        settle()
        // Advances the main looper's clock by a second, so posts delayed up to then, such as
        // animation ends, run before the screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Touches the middle of the view as a finger would: what lies on top there takes the touch */
    private fun Activity.touch(view: View?, root: View = window.decorView): Activity = apply {
        // When the lookup by text or id found nothing, the failure lists the texts that are on the
        // screen.
        requireNotNull(view) { "not on ${javaClass.simpleName}: ${com.norvivex.consumer.texts(root)}" }
        val at = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP share one timestamp, making a tap of zero length. For a view at (40,
            // 600) of 280x48 px, both land at (180, 624). Each event is recycled once it has been
            // dispatched.
            MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).also(root::dispatchTouchEvent).recycle()
        }
        settle()
    }

    private fun Activity.touch(text: String): Activity {
        // Waits for the screen to finish loading before searching by text, or text that is still
        // loading would not be found.
        drawn()
        return touch(window.decorView.withText(text))
    }

    /** The screen the last touch opened, which must be a [T] */
    private inline fun <reified T : Activity> Activity.next(): T {
        // An activity started from the application context is recorded on the application rather
        // than on this activity, so both are asked.
        val started = shadowOf(this).nextStartedActivity ?: shadowOf(com.norvivex.consumer.app).nextStartedActivity
        assertEquals("the screen a touch on ${javaClass.simpleName} opened", T::class.java.name, started?.component?.className)
        // Launches the started intent and checks it, so every screen reached this way goes through
        // check().
        return launch<T>(started).apply { check() }
    }

    @Test
    fun walksFromTheStartByTouch() {
        val onboarding = startApp().check()
        // Only the sign-up screen is reached here; the onboarding activity stays usable, so the
        // next touch on it starts the login path.
        onboarding.touch(getString(R.string.sign_up)).next<LocationSelectionActivity>()
        val login = onboarding.touch(getString(R.string.log_in)).next<LoginActivity>()
        login.touch(getString(R.string.forgot_password)).next<ForgotPasswordActivity>()
        login.type(R.id.loginEmailEditText, "ann@example.com")
        login.type(R.id.loginPasswordEditText, "lunchtime1")
        val main = login.touch(login.findViewById<View>(R.id.loginButton)).next<MainActivity>()
        main.touch(main.findViewById<View>(R.id.buttonAddress)).next<LocationDetailsActivity>()
        // The item customization and the cart open inside the menu activity, so they are checked
        // under explicit screen names rather than through next().
        main.touch("Green Fork Salads").next<MenuActivityNav>().apply {
            touch("Harvest Salad").check(screen = "ItemCustomization").shows(R.id.choices_layout)
            // Returns from the customization to the menu before the next item is touched.
            onBackPressedDispatcher.onBackPressed()
            touch("Cobb Salad").check(screen = "Cart").shows(R.id.continue_to_checkout) // "Order again"
        }
        // The orders tab and the profile tab change content inside the main activity without
        // starting another activity.
        main.touch(getString(R.string.title_order_activity)).check(screen = "Orders").shows(R.id.order_history_recycler_view)
        main.touch("Green Fork Salads").next<OrderStatusActivity>()
        main.touch(getString(R.string.title_user_profile)).check(screen = "Profile").shows(R.id.profileRecyclerView)
        // Every profile link with a title except LogOut is followed.
        for (link in ProfileLink.entries.filter { it.titleRes != 0 && it != ProfileLink.LogOut }) {
            main.touch(getString(link.titleRes))
            // peek leaves the intent queued for followStarted. An intent with no component is
            // consumed by nextStartedActivity, so it is not taken for the screen of the next link.
            val started = requireNotNull(shadowOf(main).peekNextStartedActivity()) { "${link.name} started nothing" }
            if (started.component != null) followStarted<Activity>(main).check(screen = link.name) else shadowOf(main).nextStartedActivity
        }
        // Comparing against an empty string makes a failure print every collected fault, one per
        // line.
        assertEquals("", faults.joinToString("\n"))
    }

    private fun Activity.shows(id: Int) = assertTrue("${javaClass.simpleName} doesn't show ${resources.getResourceEntryName(id)}", findViewById<View>(id).isShown)

    private fun getString(id: Int) = com.norvivex.consumer.app.getString(id)
}
