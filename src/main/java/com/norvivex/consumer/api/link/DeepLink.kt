/*
 * Classifies an incoming URL into a LinkType so the caller knows which screen or web view should
 * handle it. The constructor parses the string with java.net.URL and logs a receipt event.
 * getLinkType then checks the host against fixed groups in a set order, and only daily-app hosts
 * go on to path routing in determineLinkTypeForDailyPath. That result passes through the
 * handleDailyQueryParamsAndAuth extension, which can replace it with Onboarding for signed-out
 * users or adjust it from the query string. Every fall-through ends in a WebView type.
 */
package com.norvivex.consumer.api.link

import com.norvivex.consumer.api.link.LinkType.*
import com.norvivex.consumer.utils.CrashWrapper
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.google.firebase.analytics.FirebaseAnalytics
import java.net.URL

class DeepLink(private val urlString: String, private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Initialized before the init block, so a string that URL cannot parse throws
     * MalformedURLException before any analytics event is sent.
     */
    private val url: URL = URL(urlString)

    init {
        // Fires on every construction, whether or not getLinkType is ever called.
        trackAnalyticsEvent(firebaseAnalytics, "url_received", null)
    }

    /**
     * Host checks run top to bottom and the first match wins. Only daily-app hosts consult
     * isAuthenticated; the links host becomes DailyLink whatever the sign-in state.
     */
    fun getLinkType(isAuthenticated: Boolean): LinkType {
        return when {
            this.isGroupOrderHostname() -> {
                expectedUrlToOpenInWebView()
            }

            this.isEnterpriseHostname() -> {
                expectedUrlToOpenInWebView()
            }

            this.isDailyHostname() -> {
                determineLinkTypeForDailyPath().handleDailyQueryParamsAndAuth(isAuthenticated)
            }

            this.isDailyLink() -> {
                LinkType.DailyLink(urlString)
            }

            else -> {
                unexpectedUrlReceived()
            }
        }
    }

    /**
     * Checks run as gift, numeric location id, reset password, then exact pattern match, so an
     * earlier check shadows the later ones.
     */
    private fun determineLinkTypeForDailyPath(): LinkType {
        val trimmedPath = url.path.trim('/')
        val deepLinkPathSegments = trimmedPath.split("/")
        // Example: /gift/ABC trims to gift/ABC, splits into [gift, ABC] and yields
        // HomePlusGiftRedemption with code ABC; /gift alone has one segment and falls through.
        if (deepLinkPathSegments.size == 2 && deepLinkPathSegments[0].equals("gift", ignoreCase = true)) {
            return HomePlusGiftRedemption(urlString, deepLinkPathSegments[1])
        }
        // A numeric path such as /42 goes to Home; the nested call uses the default
        // isAuthenticated = true, so only query handling applies here and the auth redirect
        // happens later in getLinkType.
        return if (pathIsLocationId()) {
             LinkType.Home(urlString).handleDailyQueryParamsAndAuth()
        }  else if (isResetPasswordPath(trimmedPath)) {
            ResetPassword(urlString)
        } else when (trimmedPath.replace(Regex("\\d+"), "#")) { // ids compare as "#"
            CONSUMER_DAILY_OVERALL_TERMS_AND_CONDITIONS_PATH -> {
                expectedUrlToOpenInWebView()
            }

            CONSUMER_DAILY_MENU_PATH -> {
                DailyMenu(urlString)
            }

            CONSUMER_DAILY_MENU_ITEM_CUSTOMIZATION_PATH -> {
                CustomizeMenuItem(urlString)
            }

            CONSUMER_DAILY_LOGOUT_PATH -> {
                Logout(urlString)
            }

            CONSUMER_DAILY_SELECT_LOCATION_PATH -> {
                SelectLocation(urlString)
            }

            CONSUMER_DAILY_PRIVACY_POLICY_PATH -> {
                expectedUrlToOpenInWebView()
            }

            CONSUMER_DAILY_UNSUBSCRIBE_PATH -> {
                Unsubscribe(urlString)
            }

            CONSUMER_DAILY_CHECKOUT_PATH -> {
                Checkout(urlString)
            }

            CONSUMER_DAILY_PROFILE_PATH -> {
                Profile(urlString)
            }

            CONSUMER_DAILY_CONTACT_US_PATH -> {
                ContactUs(urlString)
            }

            CONSUMER_DAILY_REQUEST_A_NEW_LOCATION_PATH -> {
                RequestNewLocation(urlString)
            }

            CONSUMER_DAILY_FOODSBY_SLACKBOT_PATH -> {
                expectedUrlToOpenInWebView()
            }

            CONSUMER_DAILY_CREDITS_HISTORY_PATH -> {
                CreditsHistory(urlString)
            }

            CONSUMER_DAILY_ORDER_HISTORY_PATH -> {
                OrderHistory(urlString)
            }

            CONSUMER_DAILY_ORDER_CONFIRMATION_PATH -> {
                OrderConfirmation(urlString)
            }

            CONSUMER_DAILY_PUSH_REFERRAL_PATH -> {
                PushReferral(urlString)
            }

            CONSUMER_DAILY_REFERRAL_PATH -> {
                Referral(urlString)
            }

            CONSUMER_DAILY_REWARDS_TERMS_AND_CONDITIONS_PATH -> {
                expectedUrlToOpenInWebView()
            }

            ROOT_PATH -> {
                Home(urlString)
            }

            else -> {
                // An unmatched path on a daily host still opens in a web view, tagged as
                // unexpected.
                unexpectedUrlReceived()
            }
        }
    }

    /**
     * Signed-out users are sent to Onboarding unless the link is ResetPassword or Referral; after
     * that, gift paths and then query strings are checked. The default true lets
     * determineLinkTypeForDailyPath reuse the query handling without the auth redirect.
     */
    private fun LinkType.handleDailyQueryParamsAndAuth(isAuthenticated: Boolean = true): LinkType {
        if (!isAuthenticated && !(this is ResetPassword || this is Referral)) {
            return Onboarding(urlString)
        }
        // URL.path excludes the query, so this is in effect a split on '/' with a leading empty
        // segment; e.g. /gift/ABC gives [, gift, ABC] and replaces the receiver with
        // HomePlusGiftRedemption.
        val resetPasswordPathSegments = url.path.split("/", "?")
        return if (resetPasswordPathSegments.size == 3 &&
                   resetPasswordPathSegments[1].equals("gift", ignoreCase = true)) {
            HomePlusGiftRedemption(urlString, resetPasswordPathSegments[2])
        } else if (urlString.contains('?')) {
            when {
                urlString.contains(EMAIL_QUERY_PARAM) -> {
                    if (this !is Onboarding) {
                        val ex = Throwable("Email query param on non-Onboarding URL: $urlString")
                        CrashWrapper.logException(ex)
                    }
                    this
                }

                urlString.contains(REFERRAL_LINK_PARAM) -> {
                    // Only ResetPassword and Referral reach here while signed out, since every
                    // other type returned Onboarding above; e.g. a signed-out Referral with
                    // ?code=X becomes Onboarding.
                    if (isAuthenticated) {
                        this
                    } else {
                        Onboarding(urlString)
                    }
                }

                else -> {
                    // An unrecognized query is reported but never changes the link type.
                    val ex = Throwable("Unknown query parameter in URL: $urlString")
                    CrashWrapper.logException(ex)
                    this
                }
            }
        } else {
            this
        }
    }

    /**
     * This helper and expectedUrlToOpenInWebView return the same WebView type and differ only in
     * the event name, which separates known web-only pages from unmatched URLs.
     */
    private fun unexpectedUrlReceived(): LinkType {
        trackAnalyticsEvent(firebaseAnalytics, "url_unexpected", null)
        return LinkType.WebView(urlString)
    }

    private fun expectedUrlToOpenInWebView(): LinkType {
        trackAnalyticsEvent(firebaseAnalytics, "url_opened_in_web_view", null)
        return LinkType.WebView(urlString)
    }

    private fun isDailyLink(): Boolean {
        return url.host.equals(FOODSBY_LINKS_DAILY_HOSTNAME, ignoreCase = true)
    }

    /**
     * Host comparisons ignore case, so ORDER.shop.example matches the prod host.
     */
    private fun isDailyHostname(): Boolean {
        return url.host.equals(CONSUMER_DAILY_APP_PROD_HOSTNAME, ignoreCase = true)
                || url.host.equals(CONSUMER_DAILY_APP_DEV_HOSTNAME, ignoreCase = true)
                || url.host.equals(CONSUMER_DAILY_APP_TEST_HOSTNAME, ignoreCase = true)

    }

    private fun isGroupOrderHostname(): Boolean {
        return url.host.equals(GROUP_ORDER_APP_PROD_HOSTNAME, ignoreCase = true)
                || url.host.equals(GROUP_ORDER_APP_DEV_HOSTNAME, ignoreCase = true)
                || url.host.equals(GROUP_ORDER_APP_TEST_HOSTNAME, ignoreCase = true)

    }

    private fun isEnterpriseHostname(): Boolean {
        return url.host.equals(FOODSBY_ONE_APP_PROD_HOSTNAME, ignoreCase = true)
                || url.host.equals(FOODSBY_ONE_APP_DEV_HOSTNAME, ignoreCase = true)
                || url.host.equals(FOODSBY_ONE_APP_TEST_HOSTNAME, ignoreCase = true)
                || url.host.equals(FOODSBY_ADMIN_APP_PROD_HOSTNAME, ignoreCase = true)
                || url.host.equals(FOODSBY_ADMIN_APP_DEV_HOSTNAME, ignoreCase = true)
                || url.host.equals(FOODSBY_ADMIN_APP_TEST_HOSTNAME, ignoreCase = true)
    }

    private fun isResetPasswordPath(trimmedPath: String): Boolean {
        return trimmedPath.substringBefore('/').equals(CONSUMER_DAILY_CHANGE_PASSWORD_PATH, ignoreCase = true)
    }

    private fun pathIsLocationId(): Boolean {
        return url.path.trim('/').toDoubleOrNull() != null
    }

    companion object {
        private const val FOODSBY_LINKS_DAILY_HOSTNAME = "links.daily.shop.example"
        private const val CONSUMER_DAILY_APP_PROD_HOSTNAME = "order.shop.example"
        private const val CONSUMER_DAILY_APP_DEV_HOSTNAME = "order.dev.shop.example"
        private const val CONSUMER_DAILY_APP_TEST_HOSTNAME = "order.test.shop.example"

        private const val GROUP_ORDER_APP_PROD_HOSTNAME = "grouporder.shop.example"
        private const val GROUP_ORDER_APP_DEV_HOSTNAME = "grouporder.dev.shop.example"
        private const val GROUP_ORDER_APP_TEST_HOSTNAME = "grouporder.test.shop.example"

        // Paths compared against the URL path of daily app links
        private const val CONSUMER_DAILY_MENU_PATH = "#/deliveries/#/order"
        private const val CONSUMER_DAILY_MENU_ITEM_CUSTOMIZATION_PATH = "#/deliveries/#/order/#/personalize"
        private const val CONSUMER_DAILY_CHECKOUT_PATH = "#/deliveries/#/checkout"
        private const val CONSUMER_DAILY_OVERALL_TERMS_AND_CONDITIONS_PATH = "terms-and-conditions"
        private const val CONSUMER_DAILY_REWARDS_TERMS_AND_CONDITIONS_PATH = "terms-and-conditions-rewards"
        private const val CONSUMER_DAILY_ORDER_HISTORY_PATH = "history"
        private const val CONSUMER_DAILY_CREDITS_HISTORY_PATH = "credits"
        private const val CONSUMER_DAILY_PRIVACY_POLICY_PATH = "privacy"
        private const val CONSUMER_DAILY_CHANGE_PASSWORD_PATH = "change-password"
        private const val CONSUMER_DAILY_REFERRAL_PATH = "referral-redemption"
        private const val CONSUMER_DAILY_PUSH_REFERRAL_PATH = "referrals"
        private const val CONSUMER_DAILY_CONTACT_US_PATH = "contact"
        private const val CONSUMER_DAILY_LOGOUT_PATH = "logout"
        private const val CONSUMER_DAILY_SELECT_LOCATION_PATH = "select-location"
        private const val CONSUMER_DAILY_REQUEST_A_NEW_LOCATION_PATH = "no-location"
        private const val CONSUMER_DAILY_FOODSBY_SLACKBOT_PATH = "slack"
        /**
         * Matches confirmation followed by two numeric segments, e.g. confirmation/812/3 after
         * digit replacement.
         */
        private const val CONSUMER_DAILY_ORDER_CONFIRMATION_PATH = "confirmation/#/#"
        private const val CONSUMER_DAILY_PROFILE_PATH = "profile"
        private const val CONSUMER_DAILY_UNSUBSCRIBE_PATH = "unsubscribe"

        // Empty path maps to the home screen
        private const val ROOT_PATH = ""

        /**
         * Both are searched as substrings of the whole URL, not as parsed query keys.
         */
        private const val EMAIL_QUERY_PARAM = "email"
        private const val REFERRAL_LINK_PARAM = "code"

        private const val FOODSBY_ONE_APP_PROD_HOSTNAME = "one.shop.example"
        private const val FOODSBY_ONE_APP_DEV_HOSTNAME = "one.dev.shop.example"
        private const val FOODSBY_ONE_APP_TEST_HOSTNAME = "one.test.shop.example"

        private const val FOODSBY_ADMIN_APP_PROD_HOSTNAME = "admin.shop.example"
        private const val FOODSBY_ADMIN_APP_DEV_HOSTNAME = "admin.dev.shop.example"
        private const val FOODSBY_ADMIN_APP_TEST_HOSTNAME = "admin.test.shop.example"
    }
}
