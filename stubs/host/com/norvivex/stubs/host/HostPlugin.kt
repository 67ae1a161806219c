// The host's part of a device that Robolectric lacks, done before Robolectric creates the app for each test.
package com.norvivex.stubs.host

import devliving.online.securedpreferencestore.SecuredPreferenceStore
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Installs the software AndroidKeyStore and forgets the secure preference store of the previous test's app
 * (a device would start each app process with neither of them left over).
 */
class HostPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        SoftwareAndroidKeyStore.install()
        SecuredPreferenceStore::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }
}
