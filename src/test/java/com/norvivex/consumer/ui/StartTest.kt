/*
 * Checks where a launcher start leads. A signed-out user lands on onboarding, and a signed-in user
 * lands on the main screen with its delivery tab selected. startApp drives LaunchActivity and
 * returns the one screen it starts.
 */
package com.norvivex.consumer.ui

import android.app.Activity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.MainActivityScreen
import com.norvivex.consumer.ui.onboarding.OnboardingActivity
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun signedOutUserGoesToOnboarding() {
        assertTrue(startApp() is OnboardingActivity)
    }

    @Test
    fun signedInUserGoesToDeliveries() {
        // Logging in first leaves a stored auth token (as LoginTest checks), which the launch that
        // follows finds.
        logIn<MainActivity>()
        val main = startApp() as MainActivity
        // Bottom-navigation item ids are the MainActivityScreen ordinals.
        assertEquals(MainActivityScreen.DELIVERY_SCREEN.ordinal, main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }
}
