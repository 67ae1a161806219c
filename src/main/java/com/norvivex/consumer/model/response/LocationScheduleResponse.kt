/*
 * Serializable schedule of a location's stores and weekly delivery days; error defaults to null.
 */
package com.norvivex.consumer.model.response

import java.io.Serializable

data class LocationScheduleResponse(

        val StoresForLocation: Array<Store>,
        val DeliveryDaysThisWeek:Array<ScheduleDeliveryDay>,
        val error: Throwable? = null
) : Serializable
