/*
 * Tests choosing a delivery location: from map pins near the device, from a typed home address,
 * from saved locations, and during sign-up. DeviceGeocoder replaces the platform Geocoder with a
 * lookup table the test fills. The exits helper runs a step under a SecurityManager that refuses
 * process exit and records the attempt, so a step that restarts the app can be asserted without
 * ending the JVM. assertRestarted then checks the relaunch intent that the app started before
 * exiting.
 */
package com.norvivex.consumer.ui.location

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.maps.GoogleMap
import com.norvivex.consumer.R
import com.norvivex.consumer.app
import com.norvivex.consumer.click
import com.norvivex.consumer.followStarted
import com.norvivex.consumer.launch
import com.norvivex.consumer.logIn
import com.norvivex.consumer.settle
import com.norvivex.consumer.texts
import com.norvivex.consumer.type
import com.norvivex.consumer.ui.alertMessage
import com.norvivex.consumer.ui.user
import com.norvivex.consumer.ui.LaunchActivity
import com.norvivex.consumer.ui.auth.SignUpActivity
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.consumer.ui.onboarding.OnboardingActivity
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import java.security.Permission
import java.util.Locale

/** The device's geocoder (a Google service on a phone): the coordinates of the addresses a test tells it */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        /**
         * A static table that maps an exact address string to latitude and longitude. The tests
         * fill it before looking an address up.
         */
        val known = mutableMapOf<String, Pair<Double, Double>>()
    }

    @Implementation
    fun getFromLocationName(name: String, maxResults: Int): List<Address> =
        listOfNotNull(known[name]?.let { (lat, lng) -> Address(Locale.US).apply { latitude = lat; longitude = lng } })
}

@RunWith(AndroidJUnit4::class)
class LocationTest {
    @get:Rule
    val backend = BackendRule()

    /**
     * Sets the last known GPS fix on the shadow LocationManager, which is where the app reads the
     * device position in these tests.
     */
    private fun deviceAt(lat: Double, lng: Double) = shadowOf(app.getSystemService(LocationManager::class.java))
        .setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })

    /**
     * getMapAsync delivers the map through a callback. The settle call lets that callback run, and
     * !! fails the test if the callback did not run.
     */
    private fun mapOf(screen: AppCompatActivity): GoogleMap {
        var map: GoogleMap? = null
        (screen.supportFragmentManager.findFragmentById(R.id.locationSelectionContent) as LocationMapFragment).getMapAsync { map = it }
        settle()
        return map!!
    }

    /** Runs the step that restarts the app (a device then ends the process, here refused); true if it asked to end it */
    private fun exits(step: () -> Unit): Boolean {
        var asked = false
        // Every permission check is allowed, but an exit is recorded and turned into a
        // SecurityException so the process keeps running.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                asked = true
                throw SecurityException("exit $status")
            }
        })
        try {
            step()
        } catch (e: Throwable) {
            // The exception is swallowed only if a SecurityException appears somewhere in its
            // cause chain, so real failures in the step still surface.
            if (generateSequence(e) { it.cause }.none { it is SecurityException }) throw e
        } finally {
            // The manager is removed in every case, so later code can exit normally.
            System.setSecurityManager(null)
        }
        return asked
    }

    private fun assertRestarted(from: Activity) {
        val restart: Intent = shadowOf(from).nextStartedActivity
        assertEquals(LaunchActivity::class.java.name, restart.component?.className)
        // CLEAR_TASK must be set so that the relaunch starts from an empty back stack.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun chooseAnOfficeLocationOnTheMap() {
        logIn<MainActivity>()
        // The permission is granted up front so the permission screen's allow button goes straight
        // on to selection.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        deviceAt(39.7392, -104.9903) // far from every office: no pins
        val permission = launch<LocationPermissionActivity>(LocationPermissionActivity.intentFor(context = app))
        permission.click(R.id.locationAccessAllowAccessButton)
        val selection = followStarted<LocationSelectionActivity>(permission)
        settle()
        val map = mapOf(selection)
        // No office is near the device position, so the map has no pins.
        assertEquals(0, map.markers.size)

        deviceAt(44.9760, -93.2700) // by Nicollet Tower: the offices within 16 km
        selection.click(R.id.myLocationButton)
        settle()
        assertEquals(listOf("Capitol Center", "Mill District Commons", "Nicollet Tower"), map.markers.mapNotNull { it.title }.sorted())
        // Marker tags hold the location id; the same id 2 is later saved as the user's locationId.
        map.clickMarker(map.markers.first { it.tag == 2 })
        settle()
        assertTrue(selection.texts().containsAll(listOf("Mill District Commons", "501 S 2nd St")))
        // the pins reload where the map settles: the same office is chosen again
        selection.click(R.id.myLocationButton)
        settle()
        // Reloading the pins clears the chosen office from the sheet, so it has to be picked
        // again.
        assertFalse("Mill District Commons" in selection.texts())
        map.clickMarker(map.markers.first { it.tag == 2 })
        settle()
        assertTrue(selection.texts().containsAll(listOf("Mill District Commons", "501 S 2nd St")))

        selection.click(R.id.bottomSheetButton)
        val details = followStarted<LocationDetailsActivity>(selection)
        assertTrue(details.texts().containsAll(listOf("Mill District Commons", "Second floor break room", details.getString(R.string.location_button_confirm))))
        // Confirming the location restarts the app, which is why the step is run inside exits.
        assertTrue(exits { details.click(R.id.locationButton); settle() })
        assertRestarted(details)
        assertEquals(2, backend.user("ann@example.com").locationId)
        assertTrue(backend.server.state.saved.any { it.loc.id == 2 })
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun homeDeliveryForAServedAddressOnly() {
        DeviceGeocoder.known["4300 Upton Ave S, Minneapolis, MN 55410"] = 44.9240 to -93.3150
        DeviceGeocoder.known["12 Lake Ave, Duluth, MN 55802"] = 46.7830 to -92.0940
        logIn<MainActivity>()
        val selection = launch<LocationSelectionActivity>(LocationSelectionActivity.intentFor(null, null, app))
        selection.click(R.id.homeDeliveryButton)
        val home = followStarted<HomeDeliveryActivity>(selection)
        // Fills the address form and submits it. It returns the alert text, or null if no alert
        // appeared, and closes any dialog that did appear.
        fun lookUp(street: String, city: String, zip: String): String? {
            home.type(R.id.street_input_edit_text, street)
            home.type(R.id.city_input_edit_text, city)
            home.type(R.id.state_input_edit_text, "MN")
            home.type(R.id.zip_input_edit_text, zip)
            home.click(R.id.address_button)
            return alertMessage().also { ShadowDialog.getLatestDialog()?.dismiss() }
        }

        // An address the geocoder does not know gives the app's no-results message.
        assertEquals(home.getString(R.string.no_results_found), lookUp("1 Nowhere Rd", "Minneapolis", "55410"))
        // The address geocodes, but no location serves it.
        assertEquals("We do not yet service this address", lookUp("12 Lake Ave", "Duluth", "55802"))
        // No alert means the address is served, and the app moves on to the details screen.
        assertNull(lookUp("4300 Upton Ave S", "Minneapolis", "55410"))
        val details = followStarted<LocationDetailsActivity>(home)
        assertTrue(details.texts().toString(), details.texts().containsAll(listOf("Linden Hills Residences", "Front porch bench")))
    }

    @Test
    fun manageSavedLocations() {
        logIn<MainActivity>()
        // Adds a second saved location directly on the server, so the list shows two entries.
        backend.server.state.run { saved += com.norvivex.stubs.backend.Saved(900, backend.user("ann@example.com").id, locations[1], null) }
        val screen = launch<MyLocationActivity>(MyLocationActivity.intentFor(app))
        settle()
        val list = screen.findViewById<RecyclerView>(R.id.myLocationsRecyclerView)
        fun shown() = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.savedLocationItemTitle).text.toString() }
        // Sorted, because the assert does not depend on the order of the rows.
        assertEquals(listOf("Mill District Commons", "Nicollet Tower"), shown().sorted())

        list.getChildAt(shown().indexOf("Mill District Commons")).findViewById<android.view.View>(R.id.deleteCardImage).performClick()
        settle()
        // A manual measure and layout makes the RecyclerView rebuild its children after the
        // deletion, so childCount reflects the removed row.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Nicollet Tower"), shown())
        assertTrue(backend.server.state.saved.none { it.loc.id == 2 })

        screen.click(R.id.addNewLocationButton)
        assertEquals(LocationSelectionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)

        backend.server.state.run { saved += com.norvivex.stubs.backend.Saved(901, backend.user("ann@example.com").id, locations[2], null) }
        // A new screen is launched so that it loads the saved location that was just added.
        val again = launch<MyLocationActivity>(MyLocationActivity.intentFor(app))
        settle()
        val list2 = again.findViewById<RecyclerView>(R.id.myLocationsRecyclerView)
        val capitol = (0 until list2.childCount).map { list2.getChildAt(it) }
            .first { it.findViewById<android.widget.TextView>(R.id.savedLocationItemTitle).text == "Capitol Center" }
        // Choosing a saved location also restarts the app, and it saves that location's id as the
        // user's location.
        assertTrue(exits { capitol.findViewById<android.view.View>(R.id.savedLocationItem).performClick(); settle() })
        assertRestarted(again)
        assertEquals(3, backend.user("ann@example.com").locationId)
    }

    @Test
    fun newUserTakesTheChosenLocationToSignUp() {
        deviceAt(44.9760, -93.2700)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val onboarding = launch<OnboardingActivity>(OnboardingActivity.intentFor(null, app))
        onboarding.click(R.id.onboardingSignUpButton)
        // Onboarding starts the selection screen for a result. The screen is built by hand with
        // the calling activity set, so that its result can be routed back.
        val forSelection = shadowOf(onboarding).nextStartedActivityForResult
        val selection = Robolectric.buildActivity(LocationSelectionActivity::class.java, forSelection.intent)
            .also { shadowOf(it.get()).setCallingActivity(onboarding.componentName) }.setup().get()
        settle()
        val map = mapOf(selection)
        map.clickMarker(map.markers.first { it.tag == 1 })
        selection.click(R.id.bottomSheetButton)
        val forDetails = shadowOf(selection).nextStartedActivityForResult
        val details = Robolectric.buildActivity(LocationDetailsActivity::class.java, forDetails.intent)
            .also { shadowOf(it.get()).setCallingActivity(selection.componentName) }.setup().get()
        settle()
        details.click(R.id.locationButton)
        // If a confirmation dialog appears, its positive button is pressed.
        ShadowDialog.getLatestDialog()?.let { (it as? androidx.appcompat.app.AlertDialog)?.getButton(android.content.DialogInterface.BUTTON_POSITIVE)?.performClick(); settle() }
        assertTrue(details.isFinishing)
        // Results are passed back by hand at each step: from details to selection, then from
        // selection to onboarding. Each screen finishes once it gets its result.
        shadowOf(selection).receiveResult(forDetails.intent, Activity.RESULT_OK, shadowOf(details).resultIntent)
        assertTrue(selection.isFinishing)
        shadowOf(onboarding).receiveResult(forSelection.intent, Activity.RESULT_OK, shadowOf(selection).resultIntent)
        // When the location comes back to onboarding, it goes on to sign-up.
        assertEquals(SignUpActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component?.className)
    }
}
