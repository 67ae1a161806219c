/*
 * Callbacks through which a location screen reaches its host for navigation, the current location
 * id and error dialogs.
 */
package com.norvivex.consumer.ui.location

import android.content.DialogInterface
import androidx.annotation.StringRes

interface MyLocationDelegate {
    fun navToMap()
    fun getLocationId(): Int
    fun showError(@StringRes title: Int, @StringRes message: Int, listener: DialogInterface.OnClickListener?)
}
