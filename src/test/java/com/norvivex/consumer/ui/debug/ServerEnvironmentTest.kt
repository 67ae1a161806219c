/*
 * Checks that a long press on the build info row of the profile opens a chooser listing every
 * server environment in enum order. The test picks TEST and expects the stored base URL to follow.
 */
package com.norvivex.consumer.ui.debug

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.R
import com.norvivex.consumer.api.ServerEnvironment
import com.norvivex.consumer.api.ServerEnvironmentRepository
import com.norvivex.consumer.app
import com.norvivex.consumer.lastDialog
import com.norvivex.consumer.logIn
import com.norvivex.consumer.profileRow
import com.norvivex.consumer.settle
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ServerEnvironmentTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun longPressOnContactUsSwitchesTheServer() {
        val main = logIn<MainActivity>()
        main.profileRow { it.findViewById<View>(R.id.userProfileBuildInfo) != null }
            .findViewById<View>(R.id.userProfileBuildInfo).performLongClick()
        val list = lastDialog().listView
        // The chooser lists every ServerEnvironment entry, in declaration order.
        assertEquals(ServerEnvironment.entries.map { it.name }, (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // The item is clicked by position at TEST.ordinal, which relies on the order asserted just
        // above.
        list.performItemClick(null, ServerEnvironment.TEST.ordinal, 0)
        settle()
        // A new repository instance reads the choice back, which shows the choice was stored and
        // not only held by the dialog.
        assertEquals(ServerEnvironment.TEST.baseUrl, ServerEnvironmentRepository(app).getBaseUrl())
    }
}
