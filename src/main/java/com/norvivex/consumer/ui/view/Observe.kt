package com.norvivex.consumer.ui.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Calls onChange with each value of liveData while owner is active
 */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, onChange: (T) -> Unit) =
    liveData.observe(owner, Observer { onChange(it) })
