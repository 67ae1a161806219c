/*
 * Checks log-in, sign-up and the terms page against the stub backend that BackendRule provides for
 * each test. Every test drives the real screens through launch, type and click. It then asserts
 * the activity started next, the alert or error shown, and what the backend's state now holds.
 */
package com.norvivex.consumer.ui.auth

import android.webkit.WebView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.click
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.type
import com.norvivex.consumer.ui.alertMessage
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.user
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoginTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun seededUserLogsIn() {
        val main = logIn<MainActivity>()
        // A successful log-in stores a token under "FoodsbyAuthToken" in the secure preferences.
        assertTrue(app.securePrefStorage.sharedPrefs.getString("FoodsbyAuthToken", null) != null)
        assertTrue(main is MainActivity)
    }

    @Test
    fun wrongPasswordShowsTheError() {
        val login = launch<LoginActivity>(LoginActivity.intentFor(context = app))
        login.type(R.id.loginEmailEditText, "ann@example.com")
        login.type(R.id.loginPasswordEditText, "wrongpass1")
        login.click(R.id.loginButton)
        // A wrong password shows the default authentication message as an alert.
        assertEquals(app.getString(R.string.authentication_default_message), alertMessage())
        // No screen is started, so the user stays on log-in.
        assertNull(shadowOf(login).nextStartedActivity)
    }
}

@RunWith(AndroidJUnit4::class)
class SignUpTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * The confirmation defaults to the same password, so only a test that passes another value
     * sends a mismatch.
     */
    private fun signUp(email: String, confirmPassword: String = "newcomer12"): SignUpActivity {
        // The 2 passed here is the location the new account is expected to get, as
        // newEmailSignsUpAtTheLocation's last assertion checks.
        val signUp = launch<SignUpActivity>(SignUpActivity.intentFor(null, 2, null, app))
        signUp.type(R.id.signUpEmailEditText, email)
        signUp.type(R.id.signUpPasswordEditText, "newcomer12")
        signUp.type(R.id.signUpConfirmPasswordEditText, confirmPassword)
        signUp.click(R.id.registerButton)
        return signUp
    }

    @Test
    fun newEmailSignsUpAtTheLocation() {
        // Mismatched passwords are refused, and the form can be sent again once corrected
        val signUp = signUp("dan@example.com", confirmPassword = "newcomer13")
        assertNull(shadowOf(signUp).nextStartedActivity)
        // After the refused submit the register button is enabled again, so the corrected form can
        // be sent.
        assertTrue(signUp.findViewById<android.view.View>(R.id.registerButton).isEnabled)
        signUp.type(R.id.signUpConfirmPasswordEditText, "newcomer12")
        signUp.click(R.id.registerButton)
        assertTrue(followStarted<MainActivity>(signUp) is MainActivity)
        // The account the backend created carries location 2 from the sign-up intent.
        assertEquals(2, backend.user("dan@example.com").locationId)
    }

    @Test
    fun takenEmailShowsUserExists() {
        val signUp = signUp("ben@example.com")
        // This error appears inline in errorText, not as an alert.
        assertTrue(signUp.findViewById<android.widget.TextView>(R.id.errorText).text.startsWith("An account with this email already exists"))
        assertNull(shadowOf(signUp).nextStartedActivity)
    }
}

@RunWith(AndroidJUnit4::class)
class TermsTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun termsPageIsShown() {
        val terms = launch<TermsActivity>(TermsActivity.intentFor(app))
        // Checked through the WebView's last loaded URL.
        assertEquals("https://app.example/terms-privacy", shadowOf(terms.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
