package com.norvivex.consumer.ui.checkout

import kotlinx.coroutines.CoroutineScope

internal class CheckoutViewModelCheckoutClosure1x1(
    private val model: CheckoutViewModel
) : suspend (CoroutineScope) -> Unit {
    // Calls checkout a second time if the first call throws
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model.checkout()
        } catch (_: Exception) {
            model.checkout()
        }
    }
}
