package com.norvivex.consumer.extensions

import androidx.lifecycle.LiveData
import com.norvivex.consumer.model.OAuthUser
import com.norvivex.consumer.model.checkout.Order
import com.norvivex.consumer.model.response.FullCartResponse
import com.norvivex.consumer.model.response.PaymentMethodResponse
import com.norvivex.consumer.ui.view.CheckoutUserInfo
import com.norvivex.consumer.ui.view.LoadingState

/**
 * The loaded user's contact info, blank where the profile has none
 */
fun LiveData<LoadingState<OAuthUser>>.toCheckoutUserInfoOrNull(): CheckoutUserInfo? =
    (value as? LoadingState.Loaded)?.payload?.let {
        CheckoutUserInfo(it.firstName.orEmpty(), it.lastName.orEmpty(), it.phone.orEmpty())
    }

/**
 * The order of the loaded cart
 */
fun LiveData<LoadingState<FullCartResponse>>.toOrderOrNull(): Order? =
    (value as? LoadingState.Loaded)?.payload?.invoice?.order

/**
 * The loaded payment method
 */
fun LiveData<LoadingState<PaymentMethodResponse>>.toPaymentMethodOrNull(): PaymentMethodResponse? =
    (value as? LoadingState.Loaded)?.payload
