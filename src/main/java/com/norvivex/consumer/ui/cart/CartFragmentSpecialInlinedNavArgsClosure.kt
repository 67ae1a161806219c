/*
 * Wraps a fragment as a function returning its argument Bundle, and throws IllegalStateException
 * when none are set.
 */
package com.norvivex.consumer.ui.cart

import android.os.Bundle

import androidx.fragment.app.Fragment

class CartFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // Arguments are read on each invoke, not at construction.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
