/*
 * Wraps a one-argument function as an androidx Observer and passes each onChanged value straight
 * to it. Equality and hash codes come from the wrapped function, so two wrappers around the same
 * function count as the same observer.
 */
package com.norvivex.consumer.ui.payment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ManagePaymentCardsActivitySamAndroidxLifecycleObserverClosure0 (private val function: kotlin.Function1<Any?, Unit>): Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate

        } else {
            return false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
