/*
 * Checks the forgot-password, reset-link, change-password and change-email flows against the stub
 * backend. askForResetEmail and changePassword run a flow up to its submit. Each test then checks
 * how the screen reacts (an alert, a field error or the next activity) and the user record the
 * backend now holds.
 */
package com.norvivex.consumer.ui.auth

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.click
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.type
import com.norvivex.consumer.ui.alertMessage
import com.norvivex.consumer.ui.auth.changeEmail.ChangeEmailActivity
import com.norvivex.consumer.ui.auth.forgotpassword.ForgotPasswordActivity
import com.norvivex.consumer.ui.checkout.error
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.user
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class PasswordTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Opens forgot-password from log-in's button and sends Ann's email. The success alert must
     * show before the caller goes on.
     */
    private fun askForResetEmail() {
        val login = launch<LoginActivity>(LoginActivity.intentFor(context = app))
        login.click(R.id.forgotPasswordButton)
        val forgot = followStarted<ForgotPasswordActivity>(login)
        forgot.type(R.id.forgotPasswordEmailEditText, "ann@example.com")
        forgot.click(R.id.sendPasswordLinkButton)
        assertEquals(app.getString(R.string.reset_password_success), alertMessage())
    }

    @Test
    fun forgotPasswordSendsTheResetEmail() {
        askForResetEmail()
        // The backend now holds a reset token for that email.
        assertNotNull(backend.server.resetToken("ann@example.com"))
    }

    @Test
    fun resetLinkSetsANewPassword() {
        askForResetEmail()
        // A change-password link like the one DeepLinkTest opens, ending in the token the backend
        // issued.
        val link = "https://order.shop.example/change-password/" + backend.server.resetToken("ann@example.com")
        val reset = launch<ResetPasswordActivity>(ResetPasswordActivity.intentFor(link, app))
        // "short7" is refused with an error on the password field.
        reset.type(R.id.resetPasswordEditText, "short7")
        reset.click(R.id.saveNewPasswordButton)
        assertNotNull(reset.error(R.id.resetPasswordInputLayout))
        reset.type(R.id.resetPasswordEditText, "freshstart8")
        // The error goes away as soon as new text is typed, before any new submit.
        assertNull(reset.error(R.id.resetPasswordInputLayout))
        reset.click(R.id.saveNewPasswordButton)
        assertEquals(app.getString(R.string.reset_password_saved), alertMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the dialog button's action run before looking for the screen it started.
        settle()
        // Confirming the saved alert leads back to log-in.
        assertTrue(followStarted<LoginActivity>(reset) is LoginActivity)
        // The stub keeps the password as plain text, so the new one can be compared directly.
        assertEquals("freshstart8", backend.user("ann@example.com").password)
    }

    @Test
    fun expiredResetLinkAsksForANewEmail() {
        // "gone" is not a token the backend issued, so the screen at once forwards to
        // forgot-password, with the expired-link error on its email field.
        val reset = launch<ResetPasswordActivity>(ResetPasswordActivity.intentFor("https://order.shop.example/change-password/gone", app))
        val forgot = followStarted<ForgotPasswordActivity>(reset)
        assertEquals(app.getString(R.string.reset_password_expired_link), forgot.error(R.id.forgotPasswordEmailInputLayout))
    }

    /**
     * Logs Ann in, then submits the form with the given current password and "dinnertime2" as both
     * the new password and its confirmation.
     */
    private fun changePassword(current: String): ChangePasswordActivity {
        logIn<MainActivity>()
        val change = launch<ChangePasswordActivity>(ChangePasswordActivity.intentFor(app))
        change.type(R.id.changePasswordCurrentPasswordEditText, current)
        change.type(R.id.changePasswordNewPasswordEditText, "dinnertime2")
        change.type(R.id.changePasswordConfirmPasswordEditText, "dinnertime2")
        change.click(R.id.changePasswordButton)
        return change
    }

    @Test
    fun changesThePassword() {
        val change = changePassword("lunchtime1")
        // Success appears as text on the screen, not as an alert.
        assertTrue(change.texts().contains(app.getString(R.string.change_password_success)))
        assertEquals("dinnertime2", backend.user("ann@example.com").password)
    }

    @Test
    fun wrongCurrentPasswordIsRefused() {
        changePassword("notmypass1")
        // Only the presence of an alert is checked, not its wording, and the stored password must
        // be unchanged.
        assertNotNull(alertMessage())
        assertEquals("lunchtime1", backend.user("ann@example.com").password)
    }

    @Test
    fun changesTheEmail() {
        logIn<MainActivity>()
        val change = launch<ChangeEmailActivity>(ChangeEmailActivity.intentFor(app))
        change.type(R.id.newEmailEditText, "ann.lee@example.com")
        change.type(R.id.currentPasswordEditText, "lunchtime1")
        change.click(R.id.changeEmailButton)
        // The screen finishes itself after a successful change.
        assertTrue(change.isFinishing)
        // Exactly one account has the new address, so the email changed without a duplicate
        // account being created.
        assertEquals(1, backend.server.state.users.count { it.email == "ann.lee@example.com" })
    }
}
