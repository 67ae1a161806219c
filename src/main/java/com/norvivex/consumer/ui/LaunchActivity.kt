/*
 * Decides where to send the user on launch: to a deep link reported by Branch, to the intent's own
 * URI, or, with no link, to the delivery screen when signed in and to onboarding otherwise.
 * onStart starts a Branch session and posts a 3-second fallback. The Branch callback and the
 * fallback both feed chooseDestination, and the handledLink and routedWithoutBranch flags keep the
 * slower one from routing a second time. onNewIntent clears handledLink and re-initialises Branch
 * so a new link can be routed.
 */
package com.norvivex.consumer.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.norvivex.consumer.FoodsbyApplication
import com.norvivex.consumer.api.UrlResolver
import com.norvivex.consumer.api.link.DeepLink
import com.norvivex.consumer.dagger.Injector
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.MainActivityScreen
import com.norvivex.consumer.ui.onboarding.OnboardingActivity
import com.norvivex.consumer.utils.CrashWrapper
import com.google.firebase.analytics.FirebaseAnalytics

import devliving.online.securedpreferencestore.SecuredPreferenceStore

import io.branch.referral.Branch

import javax.inject.Inject

class LaunchActivity : AppCompatActivity() {

    /**
     * Holds the URI from the latest intent. The fallback uses it, and so does the Branch callback
     * when Branch reports no URL.
     */
    private var intentData : Uri? = null
    @Inject
    lateinit var urlResolver: UrlResolver
    /**
     * Set once a non-empty link is taken. It blocks the fallback and later callbacks, and
     * onNewIntent resets it.
     */
    private var handledLink: Boolean = false
    /**
     * Cleared on every start so that a fallback from an earlier start cannot block routing now.
     */
    private var routedWithoutBranch = false
    lateinit var app: FoodsbyApplication
    private lateinit var securedPreferenceStore: SecuredPreferenceStore
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before chooseDestination, which reads the injected urlResolver.
        Injector.netComponent.inject(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        app = application as FoodsbyApplication
        securedPreferenceStore = app.securePrefStorage.sharedPrefs
        intentData = intent.data
    }

    override fun onStart() {
        super.onStart()
        routedWithoutBranch = false
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(this.intent?.data).init()
        // Without Branch's answer (no network), go on with the intent's own link after a while; Branch's late answer is then left alone
        window.decorView.postDelayed({
            if (!handledLink) {
                // With no intent data this passes an empty string, which leads to the no-link
                // branch.
                chooseDestination(intentData?.toString().orEmpty())
                routedWithoutBranch = true
            }
        }, 3000)
        app.initializeNetComponent {

        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets the next onStart hand the new URI to Branch.
        setIntent(intent)
        intentData = intent.data
        handledLink = false
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }

    // Builds the destination from the Branch link plus either the referral code or the original intent URI
    private val branchReferralInitListener =
        Branch.BranchReferralInitListener { branchObject, error ->
            val prength = branchObject?.let { obj ->
                when {
                    // A canonical URL takes precedence over the non-Branch link. With neither
                    // present, prength is empty.
                    obj.has("\$canonical_url") -> obj["\$canonical_url"] as String
                    obj.has("+non_branch_link") -> obj["+non_branch_link"] as String
                    else -> ""
                }
            }.orEmpty()

            // With prength P and ref_code AB1 the result is P?code=AB1. With only ref_code it is
            // ?code=AB1 alone. With neither it is the whole intent URI.
            val slength: String =
                if (branchObject != null && branchObject.has("ref_code")) {
                    "?code=" + (branchObject["ref_code"] as String)
                } else {
                    if (prength.isEmpty()) intentData?.toString().orEmpty() else ""
                }
            chooseDestination(prength+slength)
        }


    private fun chooseDestination(url: String) {
        // Once the fallback has routed, a late Branch answer is ignored here.
        if (isFinishing || routedWithoutBranch) return
        if (url.isNotEmpty() && !handledLink) {
            handledLink = true
            // The flag is set before the launch, so a second call returns early while resolution
            // waits for the resumed state.
            lifecycleScope.launchWhenResumed {
                try {
                    val resolve = urlResolver.resolve(url)
                    DeepLink(resolve, firebaseAnalytics)
                        .getLinkType(isAuthenticated())
                        .launch(this@LaunchActivity)
                } catch (e: Throwable) {
                    // Any failure in resolving or launching falls back to the delivery screen.
                    // Unlike the other branches, this one leaves the activity open.
                    CrashWrapper.logException(e)
                    startActivity(MainActivity.intentFor(MainActivityScreen.DELIVERY_SCREEN, this@LaunchActivity))
                }
            }
        } else if (isAuthenticated()) {
            startActivity(MainActivity.intentFor(MainActivityScreen.DELIVERY_SCREEN, this))
            finish()
        } else {
            startActivity(OnboardingActivity.intentFor(null, this))
            finish()
        }

    }

    /**
     * A user counts as signed in when any value is stored under this key. The value itself is
     * never checked.
     */
    private fun isAuthenticated(): Boolean {
        return securedPreferenceStore.getString(
            "FoodsbyAuthToken",
            null
        ) != null
    }
}
