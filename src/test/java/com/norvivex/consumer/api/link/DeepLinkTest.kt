package com.norvivex.consumer.api.link

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.browser.customtabs.CustomTabsService
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.logIn
import com.norvivex.consumer.openLink
import com.norvivex.consumer.settle
import com.norvivex.consumer.ui.LaunchActivity
import com.norvivex.consumer.ui.auth.ResetPasswordActivity
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.referral.ReferACoworkerActivity
import com.norvivex.consumer.ui.onboarding.OnboardingActivity
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class DeepLinkTest {
    @get:Rule
    val backend = BackendRule()

    private fun screenOf(url: String, branchAnswers: Boolean = false) = openLink<Activity>(url, branchAnswers).javaClass

    @Test
    fun linksOpenTheirScreens() {
        // Signed out: a reset-password link still opens its screen (and Branch's late answer starts nothing more),
        // anything else leads to onboarding
        assertEquals(ResetPasswordActivity::class.java, screenOf("https://order.shop.example/change-password/abc123", branchAnswers = true))
        assertEquals(OnboardingActivity::class.java, screenOf("https://order.shop.example/history"))

        logIn<MainActivity>()
        assertEquals(MainActivity::class.java, screenOf("https://order.shop.example/1"))
        assertEquals(MainActivity::class.java, screenOf("https://links.daily.shop.example/abc"))
        assertEquals(ReferACoworkerActivity::class.java, screenOf("https://order.test.shop.example/referrals"))
        // a second link reaches the launch screen while it is still on top, after it opened the first link: it opens its own screen
        fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url), app, LaunchActivity::class.java)
        val launcher = Robolectric.buildActivity(LaunchActivity::class.java, link("https://order.shop.example/1")).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        settle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        launcher.newIntent(link("https://order.test.shop.example/referrals"))
        settle()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), ReferACoworkerActivity::class.java.name in started)
        // A web page on a device without Chrome (no custom-tabs service to bind): the user is told so and stays on the deliveries
        shadowOf(app).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        assertEquals(MainActivity::class.java, screenOf("https://order.shop.example/history"))
        assertEquals(app.getString(R.string.need_chrome_for_link), ShadowToast.getTextOfLatestToast())
    }
}
