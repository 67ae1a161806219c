/*
 * Declares a suspending callback that receives the newly selected kiosk location.
 */
package com.norvivex.consumer.repository

import com.norvivex.consumer.repository.data.KioskLocation

interface SelectedLocationRepositoryDelegate {
    suspend fun selectedLocationChanged(selectedLocation: KioskLocation)
}
