/*
 * Tests each form validator on boundary inputs: lengths just inside and outside each limit, empty
 * or blank text, mismatched confirmations and malformed amounts. Every case goes through check.
 * check compares the ordered (field, validity) pairs reported, requires an error message exactly
 * on non-VALID results, and compares isValid. Validators returning one result are wrapped in a
 * list. The special-instructions validator returns a Boolean that is compared directly.
 */
package com.norvivex.consumer.validator

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.validator.ValidatedField.*
import com.norvivex.consumer.validator.Validity.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ValidatorsTest {
    /**
     * Resources from the Robolectric application, so validate can look up its message strings.
     */
    private val res = ApplicationProvider.getApplicationContext<Context>().resources
    /**
     * 185 + 6 = 191 characters, which every email check here accepts; email192 adds one character,
     * and each validator that checks emails rejects it.
     */
    private val email191 = "a".repeat(185) + "@b.com"
    private val email192 = "a$email191"

    /** isValid() and the (field, validity) of each result; an error message exactly when not VALID */
    private fun check(isValid: Boolean, results: List<ValidationResult>, valid: Boolean, vararg expected: Pair<ValidatedField, Validity>) {
        // Results are compared as a list, so a validator that reports its fields in another order
        // fails.
        assertEquals(expected.toList(), results.map { it.validatedField to it.validity })
        // The message is null or empty exactly when the result is VALID; each result's toString
        // labels a failing assertion.
        results.forEach { assertEquals(it.toString(), it.validity != VALID, !it.errorMessage.isNullOrEmpty()) }
        // isValid is checked separately from the results, so it can't drift from them unnoticed.
        assertEquals(valid, isValid)
    }

    @Test fun login() {
        LoginValidator(email191, "123456").run { check(isValid(), validate(res), true, EMAIL to VALID, PASSWORD to VALID) }
        LoginValidator("", "").run { check(isValid(), validate(res), false, EMAIL to MISSING_AND_REQUIRED, PASSWORD to MISSING_AND_REQUIRED) }
        LoginValidator(email192, "123456").run { check(isValid(), validate(res), false, EMAIL to PRESENT_BUT_INVALID, PASSWORD to VALID) }
        // "12345" has 5 characters, one fewer than the 6 accepted for login above.
        LoginValidator("a@b.co", "12345").run { check(isValid(), validate(res), false, EMAIL to VALID, PASSWORD to PRESENT_BUT_INVALID) }
    }

    @Test fun signUp() {
        fun signUp(email: String, password: String, confirm: String, valid: Boolean, vararg expected: Pair<ValidatedField, Validity>) =
            SignUpValidator(email, password, confirm).run { check(isValid(), validate(res), valid, *expected) }
        // 8 characters pass for sign-up; the reset and change cases below reject 7.
        val ok = "12345678"
        signUp("jo.doe+x@mail.example.com", ok, ok, true, EMAIL to VALID, PASSWORD to VALID, CONFIRM_PASSWORD to VALID)
        signUp("", "", "", false, EMAIL to MISSING_AND_REQUIRED, PASSWORD to MISSING_AND_REQUIRED, CONFIRM_PASSWORD to MISSING_AND_REQUIRED)
        // Without a dot after the "@", the email is rejected, while a plus-addressed email with
        // subdomains is accepted.
        signUp("jo.doe@mail", ok, ok, false, EMAIL to PRESENT_BUT_INVALID, PASSWORD to VALID, CONFIRM_PASSWORD to VALID)
        signUp(email192, ok, ok, false, EMAIL to PRESENT_BUT_INVALID, PASSWORD to VALID, CONFIRM_PASSWORD to VALID)
        // 65 characters are rejected for sign-up; the reset case accepts 64.
        val long = "p".repeat(65)
        signUp("jo@b.co", long, long, false, EMAIL to VALID, PASSWORD to PRESENT_BUT_INVALID, CONFIRM_PASSWORD to VALID)
        // A mismatch flags only the confirmation, and above a too-long matching confirmation stays
        // VALID, so the confirmation checks only equality.
        signUp("jo@b.co", ok, "12345679", false, EMAIL to VALID, PASSWORD to VALID, CONFIRM_PASSWORD to PRESENT_BUT_INVALID)
    }

    @Test fun forgotPassword() {
        // Surrounding spaces are trimmed: the input is valid and the email property returns the
        // trimmed text.
        ForgotPasswordValidator("  jo@b.co ").run { check(isValid(), validate(res), true, EMAIL to VALID); assertEquals("jo@b.co", email) }
        // Spaces alone count as missing, not invalid.
        ForgotPasswordValidator("   ").run { check(isValid(), validate(res), false, EMAIL to MISSING_AND_REQUIRED) }
        ForgotPasswordValidator(email192).run { check(isValid(), validate(res), false, EMAIL to PRESENT_BUT_INVALID) }
    }

    @Test fun resetPassword() {
        // ResetPasswordValidator.validate returns one result, so it is wrapped; 64 characters pass
        // and 7 fail.
        ResetPasswordValidator("p".repeat(64)).run { check(isValid(), listOf(validate(res)), true, PASSWORD to VALID) }
        ResetPasswordValidator("").run { check(isValid(), listOf(validate(res)), false, PASSWORD to MISSING_AND_REQUIRED) }
        ResetPasswordValidator("1234567").run { check(isValid(), listOf(validate(res)), false, PASSWORD to PRESENT_BUT_INVALID) }
    }

    @Test fun changePassword() {
        fun change(from: String, to: String, confirm: String, valid: Boolean, vararg expected: Pair<ValidatedField, Validity>) =
            ChangePasswordValidator(from, to, confirm).run { check(isValid(), validate(res), valid, *expected) }
        // The current password is only required: "old", at 3 characters, is VALID.
        change("old", "12345678", "12345678", true, FROM_PASSWORD to VALID, TO_PASSWORD to VALID, CONFIRM_PASSWORD to VALID)
        change("", "", "", false, FROM_PASSWORD to MISSING_AND_REQUIRED, TO_PASSWORD to MISSING_AND_REQUIRED, CONFIRM_PASSWORD to MISSING_AND_REQUIRED)
        change("old", "1234567", "1234567", false, FROM_PASSWORD to VALID, TO_PASSWORD to PRESENT_BUT_INVALID, CONFIRM_PASSWORD to VALID)
        change("old", "12345678", "12345679", false, FROM_PASSWORD to VALID, TO_PASSWORD to VALID, CONFIRM_PASSWORD to PRESENT_BUT_INVALID)
    }

    @Test fun userInfo() {
        fun info(first: String, last: String, phone: String, email: String, valid: Boolean, vararg expected: Pair<ValidatedField, Validity>) =
            UserInfoValidator(first, last, phone, email).run { check(isValid(), validate(res), valid, *expected) }
        // 35 characters pass for either name; the cases below reject 36.
        val name35 = "n".repeat(35)
        info(name35, name35, "6125550100", "jo@b.co", true, FIRST_NAME to VALID, LAST_NAME to VALID, PHONE_NUMBER to VALID)
        // the email is shown read-only and reported by no result: an empty one must not block the save
        info("Jo", "Doe", "6125550100", "", true, FIRST_NAME to VALID, LAST_NAME to VALID, PHONE_NUMBER to VALID)
        info("", "", "", "", false, FIRST_NAME to MISSING_AND_REQUIRED, LAST_NAME to MISSING_AND_REQUIRED, PHONE_NUMBER to MISSING_AND_REQUIRED)
        info("n$name35", "Doe", "6125550100", "", false, FIRST_NAME to PRESENT_BUT_INVALID, LAST_NAME to VALID, PHONE_NUMBER to VALID)
        info("Jo", "n$name35", "6125550100", "", false, FIRST_NAME to VALID, LAST_NAME to PRESENT_BUT_INVALID, PHONE_NUMBER to VALID)
        // Nine digits are rejected, while ten pass above.
        info("Jo", "Doe", "612555010", "", false, FIRST_NAME to VALID, LAST_NAME to VALID, PHONE_NUMBER to PRESENT_BUT_INVALID)
    }

    @Test fun credit() {
        fun credit(input: String, available: Double, valid: Boolean, validity: Validity) =
            FoodsbyCreditValidator(input, available).run { check(isValid(), listOf(validate(res)), valid, CREDIT_AMOUNT to validity) }
        // Spaces and "$" are stripped; $5.00 against 5.0 available passes, so the limit includes
        // the available amount.
        credit(" $5.00 ", 5.0, true, VALID)
        // A lone dollar sign with spaces counts as missing.
        credit(" $ ", 5.0, false, MISSING_AND_REQUIRED)
        // A comma as the decimal separator is invalid.
        credit("5,00", 5.0, false, PRESENT_BUT_INVALID)
        credit("-1", 5.0, false, PRESENT_BUT_INVALID)
        // 5.01 exceeds the 5.0 available by one cent and is rejected.
        credit("5.01", 5.0, false, PRESENT_BUT_INVALID)
    }

    @Test fun specialInstructions() {
        // Trailing whitespace doesn't count toward the 500-character limit: 500 letters plus " \n
        // " pass, while 501 letters fail.
        assertEquals(true, SpecialInstructionsValidator("x".repeat(500) + " \n ").validate())
        assertEquals(false, SpecialInstructionsValidator("x".repeat(501)).validate())
    }
}
