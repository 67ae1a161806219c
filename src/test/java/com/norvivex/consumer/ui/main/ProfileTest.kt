/*
 * Tests the main screen: its bottom tabs, the address button, the version gate driven by the
 * server's heartbeat, the profile links, logging out, and editing contact info. The showTab helper
 * selects a tab by the enum ordinal. The open helper lays the profile list out tall enough to
 * create every row, clicks the row whose texts include the link's title, and reports which
 * activity was started.
 */
package com.norvivex.consumer.ui.main

import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.click
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.lastDialog
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.type
import com.norvivex.consumer.ui.LaunchActivity
import com.norvivex.consumer.ui.alertMessage
import com.norvivex.consumer.ui.startApp
import com.norvivex.consumer.ui.auth.ChangePasswordActivity
import com.norvivex.consumer.ui.auth.TermsActivity
import com.norvivex.consumer.ui.location.LocationDetailsActivity
import com.norvivex.consumer.ui.main.profile.ContactInfoActivity
import com.norvivex.consumer.ui.main.profile.ProfileLink
import com.norvivex.consumer.ui.main.referral.ReferACoworkerActivity
import com.norvivex.consumer.ui.onboarding.OnboardingActivity
import com.norvivex.consumer.ui.payment.ManagePaymentCardsActivity
import com.norvivex.consumer.ui.user
import com.norvivex.stubs.backend.Beat
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ProfileTest {
    @get:Rule
    val backend = BackendRule()

    private fun MainActivity.showTab(screen: MainActivityScreen) {
        // This relies on the menu item ids being equal to the MainActivityScreen ordinals.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = screen.ordinal
        settle()
    }

    /** Clicks the profile row titled as the link, and gives the class of the screen it starts */
    private fun MainActivity.open(link: ProfileLink): String? {
        val list = findViewById<RecyclerView>(R.id.profileRecyclerView)
        // A RecyclerView creates children only for the area it shows. A 20000-pixel height makes
        // it create every row so the search below can find any of them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)
        (0 until list.childCount).map(list::getChildAt).first { getString(link.titleRes) in texts(it) }.performClick()
        settle()
        // The result is null if the click started no activity.
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun mainScreenTabsLocationAndVersionGate() {
        val main = logIn<MainActivity>()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        assertEquals(setOf("Deliveries", main.getString(R.string.title_order_activity), main.getString(R.string.title_user_profile)),
            (0 until tabs.size()).map { tabs.getItem(it).title.toString() }.toSet())
        assertEquals("Nicollet Tower", main.findViewById<android.widget.TextView>(R.id.buttonAddress).text.toString())
        // A normal start shows no alert.
        assertNull(alertMessage())
        main.click(R.id.buttonAddress)
        assertEquals(LocationDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.showTab(MainActivityScreen.ORDER_ACTIVITY_SCREEN)
        assertTrue(main.findViewById<View>(R.id.ordersAccountLayout).isShown)
        // On the orders tab, the orders layout is shown and the address button is hidden.
        assertFalse(main.findViewById<View>(R.id.buttonAddress).isShown)

        (backend.server.state.heartbeats as MutableList<Beat>)[0] =
            Beat("Foodsby", "Android", "99.0.0", "market://details?id=com.norvivex.consumer", "Please update the app.")
        val gated = launch<MainActivity>(MainActivity.intentFor(MainActivityScreen.DELIVERY_SCREEN, app))
        assertEquals("Please update the app.", alertMessage())
        lastDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // Pressing the positive button opens the store link from the heartbeat.
        assertEquals("market://details?id=com.norvivex.consumer", shadowOf(gated).nextStartedActivity.dataString)
    }

    @Test
    fun profileLinksOpenTheirScreens() {
        val main = logIn<MainActivity>()
        main.showTab(MainActivityScreen.USER_PROFILE_SCREEN)
        mapOf(
            ProfileLink.ContactInformation to ContactInfoActivity::class.java,
            ProfileLink.ReferACoworker to ReferACoworkerActivity::class.java,
            ProfileLink.ManageCards to ManagePaymentCardsActivity::class.java,
            ProfileLink.ChangePassword to ChangePasswordActivity::class.java,
            ProfileLink.TermsAndConditions to TermsActivity::class.java
        ).forEach { (link, screen) -> assertEquals(link.name, screen.name, main.open(link)) }
    }

    @Test
    fun logOutGoesBackToTheStart() {
        val main = logIn<MainActivity>()
        main.showTab(MainActivityScreen.USER_PROFILE_SCREEN)
        // Logging out starts LaunchActivity and removes the stored auth token. A fresh app start
        // then lands on onboarding.
        assertEquals(LaunchActivity::class.java.name, main.open(ProfileLink.LogOut))
        assertNull(app.securePrefStorage.sharedPrefs.getString("FoodsbyAuthToken", null))
        assertTrue(startApp() is OnboardingActivity)
    }

    @Test
    fun contactInfoIsShownAndEdited() {
        logIn<MainActivity>()
        val info = launch<ContactInfoActivity>(ContactInfoActivity.intentFor(app))
        assertTrue(info.texts().toString(), info.texts().containsAll(listOf("ann@example.com", "Ann", "Lee")))
        // Clearing the last name makes the form show a required-field error. Nothing is saved, so
        // the server still has the old name.
        info.type(R.id.contactInfoLastName, "")
        info.click(R.id.contactInfoSaveButton)
        assertEquals(app.getString(R.string.last_name_required), info.findViewById<TextInputLayout>(R.id.contactInfoLastNameInputLayout).error)
        assertEquals("Lee", backend.user("ann@example.com").lastName)

        info.type(R.id.contactInfoLastName, "Larsen")
        info.click(R.id.contactInfoSaveButton)
        // A valid save closes the screen and updates the user on the server.
        assertTrue(info.isFinishing)
        assertEquals("Larsen", backend.user("ann@example.com").lastName)
    }
}
