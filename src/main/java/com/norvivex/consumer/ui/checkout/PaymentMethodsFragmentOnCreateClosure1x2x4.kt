/*
 * Turns each LoadingState of ConfirmSetupIntentParams it is invoked with into a call to the
 * fragment's onConfirmSetupIntent.
 */
package com.norvivex.consumer.ui.checkout

import com.norvivex.consumer.ui.view.LoadingState
import com.stripe.android.model.ConfirmSetupIntentParams

internal class PaymentMethodsFragmentOnCreateClosure1x2x4(
    private val fragment: PaymentMethodsFragment
) : Function1<LoadingState<ConfirmSetupIntentParams>, Unit> {
    override fun invoke(p0: LoadingState<ConfirmSetupIntentParams>) {
        fragment.onConfirmSetupIntent(p0)
    }
}
