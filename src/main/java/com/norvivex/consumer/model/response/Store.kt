/*
 * Holds one store's response data: ids, a nested StoreStore, order cut-off times, delivery times,
 * weight limits and a menu id.
 */
package com.norvivex.consumer.model.response

/**
 * The cut-off and time-zone values stay unparsed strings, and PhoneNumber is the only nullable
 * property.
 */
data class Store(val StoreId: Int,
                 val Store: StoreStore,
                 val CutOffTime: String,
                 val PhoneNumber: String?,
                 val CutOffDateTime: String,
                 val DeliveryTimes: Array<DeliveryTime>,
                 val LogoLink: String,
                 val TimeZoneInfoId: String,
                 val MaxWeight: Int,
                 val CurrentWeight: Int,
                 val DeliveryId: Int,
                 val MenuId: Int,
                 val IsNewRestaurantAtLocation: Boolean) {
}
