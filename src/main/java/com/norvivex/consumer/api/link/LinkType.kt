package com.norvivex.consumer.api.link

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.core.os.HandlerCompat
import com.norvivex.consumer.R
import com.norvivex.consumer.ui.auth.ResetPasswordActivity
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.main.MainActivityScreen
import com.norvivex.consumer.ui.main.referral.ReferACoworkerActivity
import com.norvivex.consumer.ui.onboarding.OnboardingActivity
import com.norvivex.consumer.utils.CrashWrapper

/**
 * Unique types of deep link URLs that open web page content.
 *
 * @property urlString The matching URL string for this link type
 */
sealed class LinkType(val urlString: String) {

    /**
     * Creates an Intent to be launched by [launch]
     */
    protected interface HandledInApp {
        fun getIntent(context: Context): Intent
    }

    /**
     * Marker class used by [launch] to determine how to launch an in-app web browser
     */
    protected interface KnownToOpenInWebView

    /**
     * With an [com.norvivex.consumer.api.link.LinkType] present, a [launch] call will configure
     * and start an intent as needed to call into the application. Certain [LinkType]s are handled
     * internally where others need to open a web view content.
     */
    fun launch(activityContext: Activity, flags: Int? = null) {
        when (this) {
            is KnownToOpenInWebView -> {
                launchWebIntent(activityContext)
            }
            is HandledInApp -> {
                activityContext.apply {
                    ContextCompat.startActivity(this, getIntent(activityContext).apply {
                        flags?.let {
                            addFlags(it)
                        }
                    }, null)
                }
            }
            else -> {
                CrashWrapper.logException(
                        Throwable("Unexpected LinkType = $this from url = $urlString"))
                activityContext.apply {
                    ContextCompat.startActivity(
                        this,
                        MainActivity
                            .intentFor(MainActivityScreen.DELIVERY_SCREEN, activityContext)
                            .apply {
                                flags?.let {
                                    addFlags(it)
                                }
                            },
                        null
                    )
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun launchWebIntent(activityContext: Activity) {

        // Warms up the Chrome custom tabs service ahead of opening the tab
        var client: CustomTabsClient? = null
        var customTabsSession: CustomTabsSession? = null
        val serviceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                componentName: ComponentName,
                customTabsClient: CustomTabsClient
            ) {
                client = customTabsClient
                client!!.warmup(0L)
                customTabsSession = customTabsClient.newSession(null)
            }

            override fun onServiceDisconnected(name: ComponentName) {
                client = null
            }
        }

        CustomTabsClient.bindCustomTabsService(
                activityContext,
                CHROME_PACKAGE_NAME,
                serviceConnection)

        val customTabIntent = CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                        CustomTabColorSchemeParams.Builder()
                            .setToolbarColor(
                             activityContext.resources.getColor(R.color.redD43620, null))
                            .build()
                )
                .build()

        val uri: Uri = Uri.parse(urlString)

        CustomTabActivityHelper.openCustomTab(
                activityContext,
                customTabIntent,
                uri,
                object : CustomTabActivityHelper.CustomTabFallback {
                    override fun openUri(activity: Activity, uri: Uri) {
                        HandlerCompat
                                .createAsync(activity.mainLooper)
                                .postDelayed({
                                    Toast.makeText(
                                        activityContext.baseContext,
                                        activity.resources.getString(R.string.need_chrome_for_link),
                                        Toast.LENGTH_LONG).show()
                                }, 100L)

                        activity.startActivity(MainActivity.intentFor(
                                MainActivityScreen.DELIVERY_SCREEN, activity
                        ))
                    }
                })
    }

    /**
     * Type for the Home deep link
     */
    class Home(urlString: String): LinkType(urlString), HandledInApp {
        override fun getIntent(context: Context): Intent {
            return MainActivity.intentFor(MainActivityScreen.DELIVERY_SCREEN, context)
        }
    }

    /**
     * Type for the Profile deep link
     */
    class Profile(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Order History deep link
     */
    class OrderHistory(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Credits History deep link
     */
    class CreditsHistory(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Request New Location deep link
     */
    class RequestNewLocation(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Contact Us deep link
     */
    class ContactUs(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Logout deep link
     */
    class Logout(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Daily Menu deep link
     */
    class DailyMenu(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Select Location deep link
     */
    class SelectLocation(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Checkout deep link
     */
    class Checkout(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Order Confirmation deep link
     */
    class OrderConfirmation(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Daily Link deep link
     */
    class DailyLink(urlString: String): LinkType(urlString), HandledInApp {
        override fun getIntent(context: Context): Intent {
            return MainActivity.intentFor(MainActivityScreen.DELIVERY_SCREEN, context)
        }
    }

    /**
     * Type for the Customize Menu Item deep link
     */
    class CustomizeMenuItem(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type for the Referral deep link
     */
    class Referral(urlString: String): LinkType(urlString), HandledInApp {

        override fun getIntent(context: Context): Intent {
            /**
             * Looks for the referral code in either of the following formats:
             * [REFERRAL_CODE_QUERY_PARAM_KEY]:xxxxxxxxxx or [REFERRAL_CODE_NEW_QUERY_PARAM_KEY]:xxxxxxxxxx.
             *
             * Ref links come in two forms, and they both have different key names for the
             * code param.
             */
            val referralCode: String? = Uri.parse(urlString)
                .getQueryParameter(REFERRAL_CODE_QUERY_PARAM_KEY)
                ?: Uri.parse(urlString).getQueryParameter(REFERRAL_CODE_NEW_QUERY_PARAM_KEY)

            return MainActivity.intentFor(MainActivityScreen.DELIVERY_SCREEN, context, referralCode)
        }

        companion object {
            private const val REFERRAL_CODE_QUERY_PARAM_KEY = "code"
            private const val REFERRAL_CODE_NEW_QUERY_PARAM_KEY = "ref_code"
        }
    }

    /**
     * Type for the Push Referral deep link
     */
    class PushReferral(urlString: String): LinkType(urlString), HandledInApp {
        override fun getIntent(context: Context): Intent {
            return ReferACoworkerActivity.intentFor(context, View.NO_ID)
        }
    }

    /**
     * Type for the Reset Password deep link
     */
    class ResetPassword(urlString: String): LinkType(urlString), HandledInApp {
        override fun getIntent(context: Context): Intent {
            return ResetPasswordActivity.intentFor(urlString, context)
        }
    }

    /**
     * The Onboarding deep link type, which is 'handled' indicating the application will handle
     * this link instead of a WebView
     */
    class Onboarding(urlString: String): LinkType(urlString), HandledInApp {
        override fun getIntent(context: Context): Intent {
            return OnboardingActivity.intentFor(urlString, context)
        }
    }

    /**
     * The HomePlusGiftRedemption deep link type, which is 'handled' indicating the application
     * will handle this link instead of a WebView.
     */
    class HomePlusGiftRedemption(urlString: String, val giftCardCode: String):
            LinkType(urlString), HandledInApp {
        override fun getIntent(context: Context): Intent {
            return MainActivity.intentFor(MainActivityScreen.DELIVERY_SCREEN, context,
                    giftCardCode = giftCardCode)
        }
    }

    /**
     * The Unsubscribe deep link type, opened in a web view
     */
    class Unsubscribe(urlString: String): LinkType(urlString), KnownToOpenInWebView

    /**
     * Type to open a generic web view URI
     */
    class WebView(urlString: String): LinkType(urlString), KnownToOpenInWebView

    companion object {
        private const val CHROME_PACKAGE_NAME = "com.android.chrome"
    }
}
