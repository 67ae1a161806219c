/*
 * Adapts a Kotlin function into a LiveData Observer. equals and hashCode come from the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
package com.norvivex.consumer.ui.location

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class LocationSelectionActivitySamAndroidxLifecycleObserverClosure0<T>(
    private val function: Function1<@kotlin.jvm.JvmSuppressWildcards T, Unit>
):
    Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) = function.invoke(value)

}
