package com.norvivex.consumer.ui.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Hands each value of the live data to the function while the owner is active
 */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T) -> Unit) =
    liveData.observe(owner, Observer(onChanged))

@JvmName("observeOn")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = observe(this, liveData, onChanged)
