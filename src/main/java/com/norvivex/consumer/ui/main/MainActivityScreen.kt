/*
 * Enumerates three screens: delivery, user profile and order activity.
 */
package com.norvivex.consumer.ui.main

enum class MainActivityScreen {
    DELIVERY_SCREEN, USER_PROFILE_SCREEN, ORDER_ACTIVITY_SCREEN
}
