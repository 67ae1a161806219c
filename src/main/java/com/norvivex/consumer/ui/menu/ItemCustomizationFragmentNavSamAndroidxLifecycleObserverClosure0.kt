/*
 * Wraps a Kotlin function as an androidx.lifecycle Observer, passing each onChanged value straight
 * to that function; equality and hashing follow the wrapped function, so adapters around one
 * function compare equal.
 */
package com.norvivex.consumer.ui.menu

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ItemCustomizationFragmentNavSamAndroidxLifecycleObserverClosure0(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function.invoke(t)

    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    /**
     * Hashes the wrapped function so adapters that are equal under equals also share a hash code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
