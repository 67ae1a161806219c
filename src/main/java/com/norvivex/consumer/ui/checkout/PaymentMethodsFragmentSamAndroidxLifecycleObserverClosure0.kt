/*
 * Wraps a one-argument function as an androidx Observer, so each value it is notified of goes
 * straight to that function.
 */
package com.norvivex.consumer.ui.checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PaymentMethodsFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two wrappers are equal when both delegate to equal functions, so lookups that use equals can
     * match a fresh wrapper of the same function.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
