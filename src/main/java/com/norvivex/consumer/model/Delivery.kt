/*
 * Models one scheduled restaurant delivery to a kiosk and derives its UI state from the clock and
 * the remaining weight. Ordering checks and the minute count read System.currentTimeMillis on
 * every call, so their results change over time without any field changing. The text builders
 * format localized strings from the given Context and bold only the leading word. The display type
 * is chosen from order count, cutoff, stock and delivery status, in a fixed order.
 */
package com.norvivex.consumer.model

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import com.norvivex.consumer.R
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.repository.data.PendingOrder
import com.norvivex.consumer.ui.delivery.DeliveryDisplayType
import java.io.Serializable
import java.util.Date

/**
 * Compared with weightLeft using a strict less-than, so a weightLeft of 6 counts as almost sold
 * out and 7 does not.
 */
const val WEIGHT_THRESHOLD = 7

data class Delivery(
	val id: Int,
	val dropoffId: Int,
	val restaurantId: Int,
	val restaurantName: String,
	val restaurantLogoUrlString: String,
	val restaurantPhoneNumber: String?,
	val dayOfTheWeek: Int,
	val date: Date,
	val cutoffDate: Date,
	val deliveryLocation: KioskLocation,
	val orderCount: Int,
	val maxWeight: Int,
	val weightLeft: Int,
	val orders: List<PendingOrder> = arrayListOf(),

	val isNewRestaurantAtLocation: Boolean,
	val deliveryStatus: DeliveryStatus? = null,
	val dropoffDisplay: String,
	val menuId: Int)
	: Serializable {

	/**
	 * Recomputed on every access. It becomes false once the cutoff instant is reached or
	 * weightLeft drops to zero or below.
	 */
	val isOrderingAllowed get() = !isPastCutoff() && !isSoldOut()

	/**
	 * Also true at exactly the cutoff millisecond.
	 */
	fun isPastCutoff() = System.currentTimeMillis() >= cutoffDate.time

	fun isSoldOut() = weightLeft <= 0

	fun almostSoldOut(): Boolean = weightLeft < WEIGHT_THRESHOLD
	/**
	 * Zero and negative remaining minutes also satisfy this, so it stays true after the cutoff has
	 * passed.
	 */
	fun almostOutOfTime(thresholdMinutes: Int): Boolean = remainingMinutes() <= thresholdMinutes

	/**
	 * Integer division truncates toward zero. With 90 seconds left this gives 1. At 30 seconds
	 * past the cutoff it gives 0, and at 90 seconds past it gives -1.
	 */
	private fun remainingMinutes(): Int = ((cutoffDate.time - System.currentTimeMillis()) / (1000 * 60)).toInt()

	/**
	 * Clamps a negative weightLeft to 0 so the plural text never shows a negative count.
	 */
	private fun remainingItems(): Int = if (weightLeft <= 0) 0 else weightLeft

	fun createHurryMinutesText(context: Context?): SpannableStringBuilder {
		val builder = SpannableStringBuilder()
		val boldSpan = StyleSpan(Typeface.BOLD)
		val start1 = builder.length
		builder.append(context?.resources?.getString(R.string.hurry))
		builder.setSpan(boldSpan, start1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		return builder.append(" ").append(context?.resources?.getString(R.string.minutes_left_to_order, remainingMinutes()))
	}

	fun createHurryItemsText(context: Context?): SpannableStringBuilder {
		// The same count selects the plural form and also fills the format argument.
		val items = context?.resources?.getQuantityString(R.plurals.hurry, remainingItems(), remainingItems())
		val builder = SpannableStringBuilder()
		val boldSpan = StyleSpan(Typeface.BOLD)
		val start = builder.length
		builder.append(context?.resources?.getString(R.string.hurry))
		builder.setSpan(boldSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		return builder.append(" ").append(items)
	}

	fun createDeliversText(context: Context?, dropoffString: String): String {
		return context?.resources?.getString(R.string.delivers_at, dropoffString).toString()
	}

	fun createDeliveryOrderedText(context: Context?): SpannableStringBuilder {
		val builder = SpannableStringBuilder()
		val boldSpan = StyleSpan(Typeface.BOLD)
		val start1 = builder.length
		builder.append(context?.resources?.getString(R.string.on_time))
		builder.setSpan(boldSpan, start1, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
		// The time comes from the dropoffDisplay field, unlike createDeliversText, which takes it
		// as a parameter.
		return builder.append(" ").append(context?.resources?.getString(R.string.delivery_time_ordered, dropoffDisplay))
	}

	fun hideViews(views: Array<View>) {
		for (view in views) {
			view.visibility = View.GONE
		}
	}

	fun showViews(views: Array<View>) {
		for (view in views) {
			view.visibility = View.VISIBLE
		}
	}

	/**
	 * The first matching branch wins. With no status, 2 orders and a passed cutoff, the result is
	 * ORDERED. With 0 orders and both past cutoff and sold out, it is PAST_CUTOFF. A CREATED
	 * status with orders falls through to NORMAL.
	 */
	val deliveryDisplayType: DeliveryDisplayType get() = when {
		deliveryStatus == null && orderCount > 0 -> DeliveryDisplayType.ORDERED
		isPastCutoff() && orderCount == 0 -> DeliveryDisplayType.PAST_CUTOFF
		isSoldOut() && orderCount == 0 -> DeliveryDisplayType.SOLD_OUT
		deliveryStatus == DeliveryStatus.ON_TIME -> DeliveryDisplayType.ORDERED
		deliveryStatus == DeliveryStatus.DELIVERED -> DeliveryDisplayType.DELIVERED
		deliveryStatus == DeliveryStatus.LATE -> DeliveryDisplayType.RUNNING_LATE
		deliveryStatus == DeliveryStatus.CANCELED -> DeliveryDisplayType.CANCELLED
		else -> DeliveryDisplayType.NORMAL
	}
}
