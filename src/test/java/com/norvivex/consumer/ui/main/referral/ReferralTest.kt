/*
 * Exercises the referral screens against the backend that BackendRule stubs. The default logged-in
 * user must see their own code and be able to share it. A user whose location offers no referrals
 * must get an error with a retry. Opening a redemption link must credit a different user exactly
 * once. Each test logs in through the shared helpers and waits with later for the screen's load.
 * It then reads the visible texts, the share intent or the backend's in-memory state.
 */
package com.norvivex.consumer.ui.main.referral

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.dialogTexts
import com.norvivex.consumer.logIn
import com.norvivex.consumer.openLink
import com.norvivex.consumer.openProfileLink
import com.norvivex.consumer.sharedText
import com.norvivex.consumer.texts
import com.norvivex.consumer.ui.cart.later
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.profile.ProfileLink
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ReferralTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun referACoworkerSharesTheUsersCode() {
        // The screen is reached through the profile list by the link's title resource, so the test
        // fails if that profile entry is removed or its title changes.
        val refer = logIn<MainActivity>().openProfileLink<ReferACoworkerActivity>(ProfileLink.ReferACoworker.titleRes)
        val button = refer.findViewById<TextView>(R.id.refer_a_coworker_button)
        assertEquals("ANN1037", button.text.toString())
        later(1)
        // The filter shows the code exactly once among the visible texts, with no "Try again"
        // after the load settles.
        assertEquals(listOf("ANN1037"), refer.texts().filter { it == "ANN1037" || it == "Try again" })
        button.performClick()
        // The shared text embeds the code in the redemption link that the third test opens.
        assertEquals("Get $5.00 off your first Foodsby lunch: https://order.shop.example/referral-redemption?code=ANN1037", sharedText(refer))
    }

    @Test
    fun referralCodeThatCantBeHadShowsAnErrorToTryAgain() {
        // Cara's home location offers no referrals
        val refer = logIn<MainActivity>("cara@example.com", "pastanight9").openProfileLink<ReferACoworkerActivity>(ProfileLink.ReferACoworker.titleRes)
        later(1)
        // The expected list has the retry text first, so the retry text must come before the
        // message in the order texts() returns.
        assertEquals(listOf("Try again", "Something went wrong"), refer.texts().filter { it == "Something went wrong" || it == "Try again" })
    }

    @Test
    fun referralLinkRedeemsTheCodeOnce() {
        // A second account logs in so the redemption applies to someone other than the code's
        // owner.
        logIn<MainActivity>("ben@example.com", "tacosforall")
        val link = "https://order.shop.example/referral-redemption?code=ANN1037"
        openLink<MainActivity>(link)
        // Index 1 is the second text of the dialog titled "Referral code".
        assertEquals("You got $5.00 off your lunch today!", dialogTexts("Referral code")[1])
        // Credit is kept in cents: 500 matches the "$5.00" the dialog reports for user 2 in the
        // stub state.
        assertEquals(500, backend.server.state.user(2).credit)
        // Reopening the same link must be refused, and the credit must stay at 500 rather than
        // reach 1000.
        openLink<MainActivity>(link)
        assertEquals("You have already redeemed a referral code.", dialogTexts("Referral code")[1])
        assertEquals(500, backend.server.state.user(2).credit)
    }
}
