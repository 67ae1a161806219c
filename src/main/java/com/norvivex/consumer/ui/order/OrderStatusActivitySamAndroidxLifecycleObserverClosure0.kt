/*
 * Wraps a plain function as an androidx Observer, so a lambda can be registered where an Observer
 * is expected; every value given to onChanged goes directly to that function.
 */
package com.norvivex.consumer.ui.order

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class OrderStatusActivitySamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    /**
     * The hash comes from the same delegate that equals compares, keeping the two consistent in
     * hashed collections.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
