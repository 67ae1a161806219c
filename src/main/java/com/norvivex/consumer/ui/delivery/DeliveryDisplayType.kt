/*
 * Display states for a delivery, each paired with the name reported to analytics. When deliveries
 * are sorted by display type, this declaration order is the sort order.
 */
package com.norvivex.consumer.ui.delivery

enum class DeliveryDisplayType(val analyticsName: String) {
    ORDERED("ordered"),
    ON_TIME("onTime"),
    DELIVERED("delivered"),
    /**
     * The analytics name for NORMAL is "orderingAllowed", not its own constant name.
     */
    NORMAL("orderingAllowed"),
    RUNNING_LATE("runningLate"),
    CANCELLED("cancelled"),
    SOLD_OUT("soldOut"),
    PAST_CUTOFF("pastCutoff"),
    LUNCH_HEADER("lunchHeader"),
    DINNER_HEADER("dinnerHeader")
}
