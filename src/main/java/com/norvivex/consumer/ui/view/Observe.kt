package com.norvivex.consumer.ui.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Passes each value of [liveData] to [onChanged] while [owner] is active
 */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, onChanged: (T) -> Unit) =
    liveData.observe(owner, Observer(onChanged))

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, onChanged: (T) -> Unit) = observe(this, liveData, onChanged)
