/*
 * Checks that a gift card link opened while signed out survives onboarding and log-in and is
 * redeemed afterwards. It then checks that an unknown code shows a not-found dialog and leaves the
 * balance unchanged. Balances are read from the backend state in cents.
 */
package com.norvivex.consumer.viewmodel

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.click
import com.norvivex.consumer.dialogTexts
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.logIn
import com.norvivex.consumer.openLink
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.onboarding.OnboardingActivity
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class GiftCardTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun giftCardLinkAddsToTheGiftBalance() {
        // Signed out, the link waits through onboarding and log-in, then redeems the card
        val onboarding = openLink<OnboardingActivity>("https://order.shop.example/gift/GIFT-2500")
        // The log-in button starts the login screen, and followStarted hands it to logIn so the
        // sign-in happens on that screen.
        onboarding.click(R.id.onboardingLogInButton)
        logIn<MainActivity>(login = followStarted(onboarding))
        assertEquals("$25.00 was added to your gift balance.", dialogTexts("Gift card")[1])
        // 4000 cents after a $25.00 (2500) card means user 1 started with 1500 in the stub state.
        assertEquals(4000, backend.server.state.user(1).gift)
        openLink<MainActivity>("https://order.shop.example/gift/NOPE-1")
        assertEquals("Gift card NOPE-1 not found", dialogTexts("Gift card")[1])
        // The failed code must not change the balance.
        assertEquals(4000, backend.server.state.user(1).gift)
    }
}
