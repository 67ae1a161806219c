/*
 * Builds a single day's delivery list in which lunch and dinner header rows are mixed in with
 * delivery cards, each drawn with a layout chosen by the delivery's display type. The incoming
 * deliveries are sorted and expanded into a flat list of items once, at construction.
 * getItemViewType picks an ordinal for each position, onCreateViewHolder turns that ordinal into
 * one of the inner holder classes, and onBindViewHolder fills it through bind. Every holder shares
 * the base bind for name, logo, new badge, favorite count and bottom margin; subclasses assign
 * only the views their layout has and add type-specific text on top.
 */
package com.norvivex.consumer.ui.delivery

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.recyclerview.widget.RecyclerView

import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.FragmentDeliveryItemBinding
import com.norvivex.consumer.databinding.FragmentDeliveryItemLateBinding
import com.norvivex.consumer.databinding.FragmentDeliveryItemOrderedBinding
import com.norvivex.consumer.databinding.FragmentDeliveryItemSoldOutBinding
import com.norvivex.consumer.databinding.FragmentDeliveryMealHeaderBinding
import com.norvivex.consumer.databinding.FragmentDeliveryStatusBinding
import com.norvivex.consumer.extensions.DeliveryPlusMealHeader
import com.norvivex.consumer.extensions.glide
import com.norvivex.consumer.extensions.toMealDelineatedList
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.model.DeliveryStatus
import com.norvivex.consumer.model.FavoriteCount

import java.text.SimpleDateFormat
import java.util.Locale

const val DISABLED_ALPHA = 0.66f

/**
 * Holds the favorite counts, the click listener and an optional context used for strings, colors
 * and toasts; when the context is null, most text lookups come back null.
 */
class DeliveryDayRecyclerViewAdapter(
    data: List<Delivery>,
    private val favorites: List<FavoriteCount>,
    private val listener: DeliveryDayFragment.DeliveryDayInteractionListener?,
    private val context: Context?
) : RecyclerView.Adapter<DeliveryDayRecyclerViewAdapter.DeliveryViewHolder>() {

    /**
     * The list is built once, so later changes to the source data are not shown. The day passed to
     * toMealDelineatedList is taken from the first element of the unsorted input, and it is null
     * when there are no deliveries.
     */
    private val values = data.sortedWith(DeliveryDayRecyclerViewAdapterSpecialInlinedSortedByClosure())
        .toMealDelineatedList(if (data.isNotEmpty()) data[0].date else null)
    /**
     * Formats cutoff times in 12-hour form, so 17:05 becomes "5:05 PM"; Locale.US keeps the AM/PM
     * marker in English.
     */
    private val mDateFormat = SimpleDateFormat("h:mm a", Locale.US)

    /**
     * Header flags are checked before the delivery, so a header item never reaches the delivery
     * branch. If an item has no delivery, or its delivery has no display type, the LUNCH_HEADER
     * ordinal is returned and that row is drawn as a lunch header.
     */
    override fun getItemViewType(position: Int): Int {
        // get the item view depending on it's type
        return when {
            values[position].isLunchHeader -> DeliveryDisplayType.LUNCH_HEADER.ordinal
            values[position].isDinnerHeader -> DeliveryDisplayType.DINNER_HEADER.ordinal
            else -> values[position].delivery?.deliveryDisplayType?.ordinal ?: DeliveryDisplayType.LUNCH_HEADER.ordinal
        }
    }

    /**
     * The viewType received here is always one of the DeliveryDisplayType ordinals returned by
     * getItemViewType. Any ordinal not matched below gets the normal, orderable card.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DeliveryViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when {
            viewType == DeliveryDisplayType.SOLD_OUT.ordinal -> SoldOutDeliveryViewHolder(FragmentDeliveryItemSoldOutBinding.inflate(inflater, parent, false))
            viewType == DeliveryDisplayType.PAST_CUTOFF.ordinal -> {
                PastCutoffDeliveryViewHolder(FragmentDeliveryItemLateBinding.inflate(inflater, parent, false))
            }
            viewType == DeliveryDisplayType.ORDERED.ordinal -> OrderedDeliveryViewHolder(FragmentDeliveryItemOrderedBinding.inflate(inflater, parent, false))
            viewType == DeliveryDisplayType.LUNCH_HEADER.ordinal -> {
                LunchHeaderViewHolder(FragmentDeliveryMealHeaderBinding.inflate(inflater, parent, false))
            }
            viewType == DeliveryDisplayType.DINNER_HEADER.ordinal -> {
                DinnerHeaderViewHolder(FragmentDeliveryMealHeaderBinding.inflate(inflater, parent, false))
            }
            // All four post-order states share one status layout; OrderedDeliveryStatusViewHolder
            // then picks its text from the delivery's deliveryStatus.
            viewType == DeliveryDisplayType.ON_TIME.ordinal
                    || viewType == DeliveryDisplayType.DELIVERED.ordinal
                    || viewType == DeliveryDisplayType.RUNNING_LATE.ordinal
                    || viewType == DeliveryDisplayType.CANCELLED.ordinal -> OrderedDeliveryStatusViewHolder(
                FragmentDeliveryStatusBinding.inflate(inflater, parent, false)
            )
            else -> NormalDeliveryViewHolder(FragmentDeliveryItemBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int) {
        // Only the last row gets the extra bottom margin, and every other row is set back to 0.
        // Without that reset, a recycled view that was once last would keep the gap wherever it is
        // reused.
        val margin = if (position == values.size - 1) 175 else 0
        holder.bind(values[position], margin)

        with(holder) {
            // The listener is set again on every bind and reads the holder's delivery when tapped,
            // not at bind time. Header rows, and any row when no listener was given, show the
            // toast instead.
            view.setOnClickListener {
                if (delivery != null && listener != null) {
                    listener.onSelectDelivery(delivery!!)
                } else {
                    showToast("Delivery not available", true)
                }
            }
        }
    }

    override fun getItemCount(): Int = values.size

    /**
     * All view fields start as null and are assigned by each subclass's init, so bind skips
     * whatever a layout lacks. The header holders assign none of them, and their bind only stores
     * the item's delivery.
     */
    open inner class DeliveryViewHolder(open val view: View) : RecyclerView.ViewHolder(view) {
        var delivery: Delivery? = null
        var restaurantNameView: TextView? = null
        var cardView: CardView? = null
        var restaurantImageView: ImageView? = null
        var isNewRestaurantBadge: TextView? = null
        var favorite: TextView? = null
        var heart: ImageView? = null

        /**
         * Runs before each subclass's own bind, which calls super first; this sets delivery, which
         * the subclasses and the click listener read afterwards.
         */
        @SuppressLint("SetTextI18n")
        open fun bind(element: DeliveryPlusMealHeader, margin: Int) {

            delivery = element.delivery
            // Holders with no cardView (sold-out and header rows) get neither margin; the params
            // are written back so the layout picks up the new bottom margin.
            val params = cardView?.layoutParams as? ViewGroup.MarginLayoutParams
            params?.bottomMargin = margin

            params?.let {
                cardView?.layoutParams = it
            }

            delivery?.run {
                // The first favorite entry whose menuId matches is used; later entries with the
                // same menuId are ignored.
                val deliveryFavorite = favorites.firstOrNull { it.menuId == menuId }

                if (deliveryFavorite != null && deliveryFavorite.count > 0) {
                    favorite?.visibility = View.VISIBLE
                    heart?.visibility = View.VISIBLE
                    // A count of 1 gives "1 favorite" and a count of 3 gives "3 favorites". Counts
                    // of zero or below, or no match at all, hide both the text and the heart.
                    val title = if (deliveryFavorite.count > 1) {
                        " favorites"
                    } else {
                        " favorite"
                    }
                    val countTxt = "${deliveryFavorite.count}${title}"
                    favorite?.text = countTxt
                } else {
                    favorite?.visibility = View.GONE
                    heart?.visibility = View.GONE
                }

                restaurantNameView?.text = restaurantName

                isNewRestaurantBadge?.visibility =
                    if (isNewRestaurantAtLocation) View.VISIBLE else View.GONE
                // The same placeholder drawable is passed twice, for the loading and the error
                // cases alike.
                restaurantImageView?.glide(
                    restaurantLogoUrlString, R.drawable.restaurant_placeholder, R.drawable.restaurant_placeholder,
                )
            }
        }
    }

    /**
     * Orderable delivery card: it shows either the order-by time or a hurry message, depending on
     * stock and time left.
     */
    inner class NormalDeliveryViewHolder(val binding: FragmentDeliveryItemBinding) : DeliveryViewHolder(binding.root) {
        private val deliveryLabel: TextView = binding.deliveryLabel
        private val deliveryTimeView: TextView = binding.deliveryTime
        private val orderByLabel: TextView = binding.orderbyLabel
        private val orderByTimeView: TextView = binding.orderbyTime
        private val hurryLabel: TextView = binding.hurryLabel
        private val deliversLabel: TextView = binding.deliversLabel

        /**
         * These assignments feed the shared base bind; the fields below are used only by this
         * holder.
         */
        init {
            restaurantNameView = binding.restaurantName
            restaurantImageView = binding.restaurantLogo
            isNewRestaurantBadge = binding.deliveryRowNewRestaurantIcon
            favorite = binding.favoriteCount
            heart = binding.favoriteImage
            cardView = binding.cardView
        }

        @SuppressLint("SetTextI18n")
        override fun bind(element: DeliveryPlusMealHeader, margin: Int) {
            super.bind(element, margin)

            element.delivery?.let {
                deliveryTimeView.text = it.dropoffDisplay
                orderByTimeView.text = mDateFormat.format(it.cutoffDate)
                orderByTimeView.visibility = View.VISIBLE
                val orderByViews = arrayOf<View>(
                    orderByLabel,
                    deliveryLabel,
                    orderByTimeView,
                    deliveryTimeView
                )
                val checkAgainViews = arrayOf<View>(hurryLabel, deliversLabel)

                // Sets the hurry state with minutes text up front; the branch below then decides
                // which set of views stays visible and which hurry text stays.
                it.showViews(checkAgainViews)
                it.hideViews(orderByViews)
                hurryLabel.text = it.createHurryMinutesText(context)
                deliversLabel.text = it.createDeliversText(context, it.dropoffDisplay)

                // Low stock wins over low time. If both apply, the items text is shown, not the
                // minutes text. The 15 passed to almostOutOfTime is the threshold for the minutes
                // branch.
                if (it.almostSoldOut()) {
                    it.showViews(checkAgainViews)
                    it.hideViews(orderByViews)
                    hurryLabel.text = it.createHurryItemsText(context)
                    deliversLabel.text = it.createDeliversText(context, it.dropoffDisplay)
                } else if (it.almostOutOfTime(15)) {
                    it.showViews(checkAgainViews)
                    it.hideViews(orderByViews)
                    hurryLabel.text = it.createHurryMinutesText(context)
                    deliversLabel.text = it.createDeliversText(context, it.dropoffDisplay)
                } else {
                    it.showViews(orderByViews)
                    it.hideViews(checkAgainViews)
                }
            }
        }
    }

    /**
     * Card for a delivery the user has already ordered, showing the delivery time text and how
     * many orders were placed.
     */
    inner class OrderedDeliveryViewHolder(val binding: FragmentDeliveryItemOrderedBinding) : DeliveryViewHolder(binding.root) {
        private val ordersPlacedLabel: TextView = binding.ordersPlacedTv
        private val deliveryTime: TextView = binding.deliveryTimeLabel

        init {
            restaurantNameView = binding.orderedRestaurantName
            restaurantImageView = binding.orderedRestaurantLogo
            // This view is looked up by id rather than taken from the binding, so the badge stays
            // null if this layout has no view with that id.
            isNewRestaurantBadge = view.findViewById(R.id.deliveryRowNewRestaurantIcon)
            favorite = binding.favoriteCount
            heart = binding.favoriteImage
            cardView = binding.cardView
        }

        @SuppressLint("SetTextI18n")
        override fun bind(element: DeliveryPlusMealHeader, margin: Int) {
            super.bind(element, margin)

            delivery?.run {
                deliveryTime.text = createDeliveryOrderedText(context)

                // Exactly one order uses the dedicated singular string. Any other count, zero
                // included, goes through the plural resource, where orderCount serves as both the
                // quantity and the format argument; 3 gives the plural form filled with 3.
                ordersPlacedLabel.text = if (orderCount == 1) {
                    context?.resources?.getString(R.string.single_order_placed)
                } else {
                    context?.resources?.getQuantityString(
                        R.plurals.many_orders_placed, orderCount, orderCount
                    )
                }
            }
        }
    }

    /**
     * No badge view is assigned here, so the new-restaurant badge is left untouched for status
     * rows.
     */
    inner class OrderedDeliveryStatusViewHolder(val binding: FragmentDeliveryStatusBinding) : DeliveryViewHolder(binding.root) {
        private val deliveryStatusLabel: TextView = binding.deliveryStatusTv
        private val deliveryTimeLabel: TextView = binding.deliveryTimeLabel

        init {
            restaurantNameView = binding.orderedRestaurantName
            restaurantImageView = binding.orderedRestaurantLogo
            favorite = binding.favoriteCount
            heart = binding.favoriteImage
            cardView = binding.cardView
        }

        @SuppressLint("SetTextI18n")
        override fun bind(element: DeliveryPlusMealHeader, margin: Int) {
            super.bind(element, margin)

            delivery?.run {
                // Statuses outside the four listed are shown with the on-time label.
                val status = when (deliveryStatus) {
                    DeliveryStatus.ON_TIME -> R.string.on_time_lower
                    DeliveryStatus.DELIVERED -> R.string.delivered
                    DeliveryStatus.LATE -> R.string.running_late
                    DeliveryStatus.CANCELED -> R.string.cancelled
                    else -> R.string.on_time_lower
                }

                deliveryStatusLabel.text = context?.resources?.getString(status)

                // Only DELIVERED and LATE set a text color on the status label. ON_TIME and
                // DELIVERED share the same bold on-time sentence, while CANCELED shows plain
                // unfulfilled text instead of a time.
                when (deliveryStatus) {
                    DeliveryStatus.ON_TIME -> {
                        deliveryTimeLabel.setText(getOntimeDelivery(this), TextView.BufferType.SPANNABLE)
                    }
                    DeliveryStatus.DELIVERED -> {
                        deliveryTimeLabel.setText(getOntimeDelivery(this), TextView.BufferType.SPANNABLE)
                        deliveryStatusLabel.setTextColor(ContextCompat.getColor(context!!, R.color.green6E8D28))
                    }
                    DeliveryStatus.LATE -> {
                        deliveryTimeLabel.setText(getRunningLateDelivery(this), TextView.BufferType.SPANNABLE)
                        deliveryStatusLabel.setTextColor(ContextCompat.getColor(context!!, R.color.redED3B23))
                    }
                    DeliveryStatus.CANCELED -> {
                        deliveryTimeLabel.text = context?.getString(R.string.unfullfilled_delivery)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Header text never changes with position, so it is set once when the holder is created rather
     * than on each bind.
     */
    inner class LunchHeaderViewHolder(val binding: FragmentDeliveryMealHeaderBinding) : DeliveryViewHolder(binding.root) {
        init {
            binding.categoryHeaderTextView.text = view.resources.getString(R.string.lunch)
        }
    }

    inner class DinnerHeaderViewHolder(val binding: FragmentDeliveryMealHeaderBinding) : DeliveryViewHolder(binding.root) {
        init {
            binding.categoryHeaderTextView.text = view.resources.getString(R.string.dinner)
        }
    }

    /**
     * Card for a delivery whose ordering cutoff has passed. The whole row is dimmed once in init,
     * since this holder only ever displays past-cutoff items.
     */
    inner class PastCutoffDeliveryViewHolder(val binding: FragmentDeliveryItemLateBinding) : DeliveryViewHolder(binding.root) {
        private val lateOrderByTimeView: TextView = binding.lateCutoffTime

        init {
            restaurantNameView = binding.lateRestaurantName
            restaurantImageView = binding.lateRestaurantLogo
            isNewRestaurantBadge = view.findViewById(R.id.deliveryRowNewRestaurantIcon)
            cardView = binding.cardView
            view.alpha = .66F
        }

        @SuppressLint("SetTextI18n")
        override fun bind(element: DeliveryPlusMealHeader, margin: Int) {
            super.bind(element, margin)
            // The formatted cutoff, for example "5:05 PM", is inserted as the argument of the
            // orders_must_be_placed string.
            delivery?.run {
                val dateTime = mDateFormat.format(cutoffDate)
                lateOrderByTimeView.text = context?.resources?.getString(R.string.orders_must_be_placed, dateTime)
            }
        }
    }

    /**
     * Only the name and logo are assigned, so the base bind fills those and skips favorites, badge
     * and margin.
     */
    inner class SoldOutDeliveryViewHolder(val binding: FragmentDeliveryItemSoldOutBinding) : DeliveryViewHolder(binding.root) {
        init {
            restaurantImageView = binding.soldOutRestaurantLogo
            restaurantNameView = binding.soldOutRestaurantName
        }
    }

    /**
     * Builds "<on_time> <for_string> <dropoff> <delivery>", with single spaces between the parts
     * and the first and third parts in bold; the pieces come from string resources except the
     * dropoff time, taken from the delivery.
     */
    fun getOntimeDelivery(delivery: Delivery): SpannableStringBuilder {
        return SpannableStringBuilder()
            .bold { append(context?.resources?.getString(R.string.on_time)) }
            .append(" ").append(context?.resources?.getString(R.string.for_string)).append(" ")
            .bold { append(delivery.dropoffDisplay) }.append(" ")
            .append(context?.resources?.getString(R.string.delivery))
    }

    /**
     * Builds "<estimated_delivery>: <dropoff> <delivery>", with only the dropoff time in bold.
     */
    fun getRunningLateDelivery(delivery: Delivery): SpannableStringBuilder {
        return SpannableStringBuilder()
            .append(context?.resources?.getString(R.string.estimated_delivery)).append(":").append(" ")
            .bold { append(delivery.dropoffDisplay) }.append(" ")
            .append(context?.resources?.getString(R.string.delivery))
    }

    /**
     * longMessage selects LENGTH_LONG, otherwise LENGTH_SHORT.
     */
    private fun showToast(message: String, longMessage: Boolean) {
        Toast.makeText(context, message, if (longMessage) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
