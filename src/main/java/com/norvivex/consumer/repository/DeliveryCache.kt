package com.norvivex.consumer.repository

import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.model.DeliveryDay
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

/**
 * An in memory cache for storing a list of DeliveryDay objects, each having a list of Delivery objects
 * * Treated as expired after [MAX_MINUTES_BEFORE_EXPIRATION]
 * * Filled by calling [overwriteCache]
 */
class DeliveryCache {
    private var deliveryDayCache: List<DeliveryDay>? = null
    private lateinit var lastRefresh: Instant

    companion object{
        private const val MAX_MINUTES_BEFORE_EXPIRATION = 30
    }

    fun overwriteCache (newDeliveryDayCache: List<DeliveryDay>){
        this.deliveryDayCache = newDeliveryDayCache
        lastRefresh = Instant.now()
    }

    private fun isCacheValid(): Boolean{
        if(deliveryDayCache == null){
            return false
        }

        //Convert to local date-times and compute if still valid
        val currentTime = LocalDateTime.ofInstant(Instant.now(), ZoneId.systemDefault())
        val lastRefresh = LocalDateTime.ofInstant(lastRefresh, ZoneId.systemDefault())

        return ChronoUnit.MINUTES.between(lastRefresh, currentTime) < MAX_MINUTES_BEFORE_EXPIRATION
        //TODO: must validate that this is still timezone aware. i.e. local device time for business in another timezone.
    }

    fun findDelivery(dropoffId: Int): Delivery? {
        if(!isCacheValid()){
            return null
        }

        deliveryDayCache?.forEach{ deliveryDay ->
            val delivery = deliveryDay.deliveries.firstOrNull { delivery ->
                delivery.dropoffId == dropoffId
            }

            if(delivery != null){
                return delivery
            }
        }

        return null

    }
}
