/*
 * Serves the given fragment itself as a Function0 producer, returning the same instance on every
 * call.
 */
package com.norvivex.consumer.ui.checkout

import androidx.fragment.app.Fragment

class CheckoutFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
