/*
 * Walks the onboarding screen's two exits using Robolectric's activity shadow. Sign-up first opens
 * location selection, and a successful result carrying the chosen kiosk location then starts
 * sign-up. Log-in starts the login screen directly. Each step checks only the class of the next
 * started activity, which is never actually run.
 */
package com.norvivex.consumer.ui.onboarding

import android.app.Activity
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.click
import com.norvivex.consumer.launch
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.auth.LoginActivity
import com.norvivex.consumer.ui.auth.SignUpActivity
import com.norvivex.consumer.ui.location.LocationSelectionActivity
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OnboardingTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun leadsToLocationChoiceThenSignUp_orToLogIn() {
        val onboarding = launch<OnboardingActivity>(OnboardingActivity.intentFor(null, app))
        assertTrue(onboarding.texts().contains(app.getString(R.string.onboarding_title_order)))

        onboarding.click(R.id.onboardingSignUpButton)
        // nextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after this one.
        val choice = shadowOf(onboarding).nextStartedActivity
        assertEquals(LocationSelectionActivity::class.java.name, choice.component!!.className)
        // The location only travels in the result extra; the test checks that a result carrying it
        // leads on to sign-up.
        val office = KioskLocation(1, "Nicollet Tower", null, "800 Nicollet Mall", "Minneapolis", "MN", "55402",
            "-93.2716", "44.9755", null, "Office")
        // receiveResult delivers the result as if location selection had finished with RESULT_OK,
        // without running that activity.
        shadowOf(onboarding).receiveResult(choice, Activity.RESULT_OK, Intent().putExtra(KioskLocation.KIOSK_LOCATION_INTENT, office))
        assertEquals(SignUpActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)

        onboarding.click(R.id.onboardingLogInButton)
        assertEquals(LoginActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
    }
}
