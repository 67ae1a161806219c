/*
 * Supplies the fragment's arguments Bundle, throwing IllegalStateException when it has none.
 */
package com.norvivex.consumer.ui.checkout

import android.os.Bundle

import androidx.fragment.app.Fragment

class CheckoutFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        // Read on each call, so arguments set after construction are seen.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
