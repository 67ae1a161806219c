/*
 * Shows a kiosk location's upcoming delivery days as pager tabs, or a pre-launch message when the
 * location's activation date falls after the last day checked. newInstance puts the location in
 * the arguments, and onCreate reads it back, builds a DeliveryViewModel through a factory,
 * observes its day updates and marks every day slot as not fetched. Selecting a tab asks the view
 * model for that day once, with progress tracked in fetchState. onDeliveryDayUpdate then stores
 * the loaded day at its offset and refreshes the adapter, which builds one DeliveryDayFragment per
 * entry in deliveryDays. onCreate must run before onCreateView, because location and the view
 * model are set there.
 */
package com.norvivex.consumer.ui.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.norvivex.consumer.FoodsbyFragment
import com.norvivex.consumer.R
import com.norvivex.consumer.extensions.createEmptyFragments
import com.norvivex.consumer.extensions.toHeaderDateString
import com.norvivex.consumer.model.DeliveryDay
import com.norvivex.consumer.repository.data.KioskLocation
import com.norvivex.consumer.ui.view.LoadingState
import com.norvivex.consumer.ui.view.observe
import com.norvivex.consumer.utils.trackAnalyticsEvent
import com.google.android.material.tabs.TabLayout
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Number of day slots in fetchState, and the number of days added to now for the pre-launch check.
 */
const val MAX_DAYS_TO_DISPLAY = 8

/**
 * Compares calendar days only and ignores the time of day. For example, day 10 of year Y at a
 * later hour against day 10 of year Y gives false, while day 1 of year Y+1 against day 365 of year
 * Y gives true.
 */
fun LocalDateTime.isOnADayAfterThisDatesDay(dateToCompareTo: LocalDateTime): Boolean {
    return this.year > dateToCompareTo.year ||
        (this.year == dateToCompareTo.year && this.dayOfYear > dateToCompareTo.dayOfYear)
}

/**
 * Fragment used to show upcoming deliveries for the current logged in customer.
 * Shows tabs of days and shows a list of orders (if any) under them.
 */
class DeliveryFragment : FoodsbyFragment() {

    companion object {
        fun newInstance(location: KioskLocation): DeliveryFragment {
            val deliveryFragment = DeliveryFragment()

            val args = Bundle().apply {
                // The key must match the one read in onCreate.
                this.putSerializable("KIOSK_LOCATION", location)
            }
            deliveryFragment.arguments = args
            return deliveryFragment
        }
    }

    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    private lateinit var deliveryViewModel: DeliveryViewModel
    private lateinit var location: KioskLocation
    /**
     * Starts at -1 so that the first selection, including position 0, counts as a change.
     */
    private var lastTabPosition: Int = -1
    /**
     * Indexed by day offset, which equals tab position; loadSchedule fills it before the pager
     * shows pages.
     */
    private var deliveryDays: MutableList<DeliveryDay> = mutableListOf()
    /**
     * One entry per slot, indexed by tab position; an entry moves from NOT_FETCHED to FETCHING to
     * FETCHED, and a failure moves it back.
     */
    private val fetchState: MutableList<FetchState> = mutableListOf()
    private val dateFormat = SimpleDateFormat("EEE")
    /**
     * Built when the fragment is constructed; entry 0 is replaced with the localized "today"
     * string in onCreateView.
     */
    private val defaultPageTitles = defaultPageTitles()

    private fun defaultPageTitles(): ArrayList<String> {
        val pageTitles = ArrayList<String>()
        // Today plus the next five days, giving six abbreviated weekday names in the default
        // locale.
        for (i in 0..5) {
            val date = Calendar.getInstance().apply {
                this.add(Calendar.DAY_OF_MONTH, i)
            }.time
            pageTitles.add(dateFormat.format(date))
        }
        return pageTitles
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arguments = this.arguments
        if (arguments != null) {
            // location is only assigned here, so the factory and onCreateView depend on
            // newInstance having supplied it.
            this.location = arguments.getSerializable("KIOSK_LOCATION") as KioskLocation
        }

        val app = activity?.application ?: return

        // A factory is needed because DeliveryViewModel takes constructor arguments; with this
        // fragment as owner, the provider returns the same instance for as long as the owner
        // lives.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return DeliveryViewModel(location, app) as T
            }
        }

        this.deliveryViewModel = ViewModelProvider(this, factory).get(DeliveryViewModel::class.java)
        observe(this, deliveryViewModel.deliveryDay, ::onDeliveryDayUpdate)

        (0 until MAX_DAYS_TO_DISPLAY).forEach {
            // Pre-fills slots 0 through 7 so that tab positions can index fetchState directly.
            this.fetchState.add(it, FetchState.NOT_FETCHED)
        }
    }

    fun onDeliveryDayUpdate(state: LoadingState<DeliveryDay>) {
        when (state) {
            is LoadingState.Loading -> {
            }
            is LoadingState.Failed -> {
                // Puts in-flight slots back to NOT_FETCHED so that selecting the tab again
                // retries; FETCHED slots are kept.
                fetchState.replaceAll { if (it == FetchState.FETCHING) FetchState.NOT_FETCHED else it }
            }
            is LoadingState.Loaded -> {
                val day = state.payload
                // Loaded days with a negative offset are dropped without being stored.
                if (day.offset >= 0) {
                    this.fetchState[day.offset] = FetchState.FETCHED
                    // Relies on loadSchedule having created an entry at this offset.
                    this.deliveryDays[day.offset] = day
                }
            }
        }
        hideProgress()
        // Because getItemPosition returns POSITION_NONE, this rebuilds the pages so that they show
        // the new day.
        sectionsPagerAdapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
        firebaseAnalytics?.trackAnalyticsEvent("deliveries_screen_view", null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View

        val activationDate = location.activationDate?.let { LocalDateTime.parse(it) }

        // If now is day 100 of a year, this is day 108: an activation on day 109 shows the
        // pre-launch layout, while day 108 shows the tabs.
        val lastDateToCheck = LocalDateTime.now().plusDays(MAX_DAYS_TO_DISPLAY.toLong())
        when {
            activationDate?.isOnADayAfterThisDatesDay(lastDateToCheck) == true -> {
                firebaseAnalytics?.trackAnalyticsEvent("deliveries_pre_launch_viewed", null)
                // Produces the full weekday, month name and day number for the body text.
                val pretty = activationDate.format(DateTimeFormatter.ofPattern("EEEE, MMMM d"))
                root = inflater.inflate(R.layout.fragment_delivery_pre_launch, container, false)
                root.findViewById<TextView>(R.id.preLaunchMessageBody).text =
                    getString(R.string.delivery_prelaunch_this_week_body, pretty);
            }
            else -> {
                root = inflater.inflate(R.layout.fragment_delivery_with_tabs, container, false)
                defaultPageTitles[0] = resources.getString(R.string.today)
                sectionsPagerAdapter = SectionsPagerAdapter(childFragmentManager)
                val viewPager: ViewPager = root.findViewById(R.id.tabsContainer)
                val tabs: TabLayout = root.findViewById(R.id.tab_layout)
                viewPager.adapter = sectionsPagerAdapter
                viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabs))
                tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        if (tab != null) {
                            // Skips repeated selections of the same tab, so a day is announced and
                            // tracked only when the position changes.
                            if (tab.position != lastTabPosition) {
                                val pretty = tab.toHeaderDateString(context)
                                (activity as DeliveryInteractionListener).onSelectDay(pretty)
                                this@DeliveryFragment.lastTabPosition = tab.position
                                // Each day is requested at most once, unless a failure has reset
                                // its slot.
                                if (fetchState[tab.position] == FetchState.NOT_FETCHED) {
                                    fetchState[tab.position] = FetchState.FETCHING
                                    // The tab position doubles as the number of days ahead of
                                    // today.
                                    deliveryViewModel.fetchDeliveryForDate(location.deliveryLocationId, tab.position)
                                    showProgress()
                                }
                                firebaseAnalytics?.trackAnalyticsEvent(
                                    "deliveries_day_pressed",
                                    mapOf("days_ahead_of_today" to tab.position)
                                )
                            }
                        }
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                    override fun onTabUnselected(tab: TabLayout.Tab?) {}
                })
                tabs.setupWithViewPager(viewPager)
                loadSchedule()
            }
        }
        return root
    }

    private fun loadSchedule() {
        deliveryDays = createEmptyFragments(this.deliveryDays)
        sectionsPagerAdapter?.notifyDataSetChanged()
    }

    inner class SectionsPagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            // True only after that day's fetch has finished with an empty list; a day that has not
            // been fetched yet is never shown as empty.
            val noDeliveries = fetchState[position] == FetchState.FETCHED && deliveryDays[position].deliveries.isEmpty()
            val day = deliveryDays[position]
            return DeliveryDayFragment.newInstance(day, location.activationDate, noDeliveries)
        }

        override fun getCount() = deliveryDays.size

        override fun getPageTitle(position: Int): CharSequence? {
            return if (deliveryDays.size > 0) {
                val day = deliveryDays[position]
                dateFormat.format(day.date)
            } else {
                // Used only while deliveryDays is empty.
                defaultPageTitles[position]
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // POSITION_NONE makes the adapter drop and recreate every page on each
            // notifyDataSetChanged.
            return POSITION_NONE
        }
    }

    /**
     * The hosting activity must implement this, because onTabSelected casts the activity to it.
     */
    interface DeliveryInteractionListener {
        fun onSelectDay(deliveryString: String)
    }
}
