/*
 * Shows one delivery day in one of three layouts: a list of deliveries, a no-deliveries view, or a
 * pre-launch notice built from the location's activation date. newInstance packs the day, the
 * activation date and the empty-button flag into arguments, and onCreate reads them back before
 * onCreateView chooses a layout. The host activity must implement DeliveryDayInteractionListener;
 * onAttach captures it for the list adapter and onDetach clears it. onViewCreated sets the
 * empty-day button's visibility only when the chosen layout had that button.
 */
package com.norvivex.consumer.ui.delivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norvivex.consumer.R
import com.norvivex.consumer.databinding.FragmentDeliverydayListBinding
import com.norvivex.consumer.databinding.NoDeliveriesBinding
import com.norvivex.consumer.model.Delivery
import com.norvivex.consumer.model.DeliveryDay
import com.norvivex.consumer.ui.MarginItemDecoration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * A fragment representing a list of Items.
 */
class DeliveryDayFragment : Fragment() {
    /**
     * A null day renders the no-deliveries layout.
     */
    private var deliveryDay: DeliveryDay? = null

    /**
     * Text in LocalDateTime.parse format; when null, an empty day skips the pre-launch check.
     */
    private var deliveryActivationDate: String? = null

    // Whether the empty-day button is shown
    private var showEmpty: Boolean = false

    private var mListener: DeliveryDayInteractionListener? = null

    /**
     * Set only by the no-deliveries branches that look the button up; for the list and pre-launch
     * layouts it stays unset, so onViewCreated has nothing to change.
     */
    private var emptyDeliveryDayButtonTextView: TextView? = null

    companion object {
        private const val ARG_DELIVERY_DAY = "DELIVERY_DAY"
        private const val ARG_DELIVERY_ACTIVATION_DATE = "DELIVERY_ACTIVATION_DATE"
        private const val ARG_SHOW_EMPTY = "SHOW_EMPTY"

        /**
         * showEmpty defaults to true here, while onCreate's getBoolean falls back to false when
         * the key is absent.
         */
        fun newInstance(deliveryDay: DeliveryDay?, locationActivationDate: String?, showEmpty: Boolean = true): DeliveryDayFragment {
            val fragment = DeliveryDayFragment()
            val args = Bundle()

            args.putSerializable(ARG_DELIVERY_DAY, deliveryDay)
            args.putString(ARG_DELIVERY_ACTIVATION_DATE, locationActivationDate)
            args.putBoolean(ARG_SHOW_EMPTY, showEmpty)
            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The safe cast turns a missing or differently typed value into null, which is then
            // handled as "no day".
            deliveryDay = it.getSerializable(ARG_DELIVERY_DAY) as? DeliveryDay
            deliveryActivationDate = it.getString(ARG_DELIVERY_ACTIVATION_DATE)
            showEmpty = it.getBoolean(ARG_SHOW_EMPTY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        deliveryDay?.let { deliveryDay ->
            if (deliveryDay.deliveries.isEmpty()) {
                // When the activation date is null, the elvis below returns plain no_deliveries
                // without capturing its button, so that button keeps its layout default
                // visibility.
                deliveryActivationDate?.let { date ->
                    val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("EEEE, MMMM d")

                    val activationDate = LocalDateTime.parse(date)
                    // Converts the day's epoch millis into a local date-time in the device zone,
                    // so it can be compared with the parsed activation date.
                    val deliveryDate = Instant.ofEpochMilli(deliveryDay.date.time)
                        .atZone(ZoneId.systemDefault())
                        .toLocalDateTime()

                    // The pattern gives the full weekday, the full month name and the unpadded day
                    // of the month for the header text.
                    val dayOfWeekDayMonth = LocalDateTime.parse(deliveryActivationDate).format(formatter)

                    // These returns exit onCreateView itself, from inside the let blocks.
                    return if (activationDate.isOnADayAfterThisDatesDay(deliveryDate)) {
                        val view = inflater.inflate(R.layout.fragment_delivery_day_pre_launch, container, false)
                        val preLaunchHeaderNoMenu = view.findViewById<TextView>(R.id.noDeliveriesEmptyDayHeader)
                        preLaunchHeaderNoMenu.text =
                            getString(R.string.delivery_prelaunch_over_a_week_out_header, dayOfWeekDayMonth)
                        view
                    } else {
                        val view = inflater.inflate(R.layout.no_deliveries, container, false)
                        emptyDeliveryDayButtonTextView = view.findViewById(R.id.emptyDeliveryDayButtonTextView)
                        view
                    }
                } ?: return inflater.inflate(R.layout.no_deliveries, container, false)
            }
        }

        // Reached when the day is null, or when it has deliveries.
        return if (deliveryDay == null) {
            val binding = NoDeliveriesBinding.inflate(inflater, container, false)

            emptyDeliveryDayButtonTextView = binding.emptyDeliveryDayButtonTextView

            binding.root
        } else {
            val binding = FragmentDeliverydayListBinding.inflate(inflater, container, false)
            // deliveryDay is a mutable property and cannot be smart-cast, so the safe calls stay
            // even though this branch has a non-null day.
            val deliveries = deliveryDay?.deliveries ?: emptyList()
            val favoriteCounts = deliveryDay?.favoriteCounts ?: emptyList()
            binding.apply {
                // The dimension is cut to whole pixels by toInt.
                restaurantChoiceList.addItemDecoration(
                    MarginItemDecoration(resources.getDimension(R.dimen.wide_vertical_margin).toInt())
                )
                // mListener is already set here, because onAttach runs before onCreateView.
                restaurantChoiceList.adapter =
                    DeliveryDayRecyclerViewAdapter(deliveries, favoriteCounts, mListener, context)
            }

            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // INVISIBLE hides the button but keeps its space in the layout.
        emptyDeliveryDayButtonTextView?.visibility = if(showEmpty) View.VISIBLE else View.INVISIBLE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that does not implement the listener fails at once with a
        // RuntimeException.
        if (context is DeliveryDayInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException("$context must implement DeliveryInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference so the fragment does not keep the detached activity.
        mListener = null
    }

    interface DeliveryDayInteractionListener {
        fun refreshDeliveries()

        fun onSelectDelivery(delivery: Delivery)
    }
}
