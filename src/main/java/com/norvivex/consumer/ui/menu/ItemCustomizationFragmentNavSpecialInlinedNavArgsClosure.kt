/*
 * Exposes the fragment's arguments Bundle as a callable, throwing IllegalStateException when none
 * were set.
 */
package com.norvivex.consumer.ui.menu

import android.os.Bundle
import androidx.fragment.app.Fragment

class ItemCustomizationFragmentNavSpecialInlinedNavArgsClosure(private val fragment: Fragment) : () -> Bundle {
    /**
     * Arguments are read on each call, not when the object is built.
     */
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
