package com.norvivex.consumer.extensions

import androidx.lifecycle.MutableLiveData

/**
 * Notifies the observer that the object has been updated
 */
fun<T> MutableLiveData<T>.notifyObserver() {
    this.value = this.value
}
