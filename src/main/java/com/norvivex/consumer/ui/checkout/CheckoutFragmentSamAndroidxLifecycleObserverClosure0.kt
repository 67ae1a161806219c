/*
 * Adapts a Function1 into a lifecycle Observer whose onChanged passes each value straight to that
 * function. equals and hashCode go by the wrapped function, so two wrappers around the same
 * function compare equal.
 */
package com.norvivex.consumer.ui.checkout

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class CheckoutFragmentSamAndroidxLifecycleObserverClosure0(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(p0: Any?) = function.invoke(p0)

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
