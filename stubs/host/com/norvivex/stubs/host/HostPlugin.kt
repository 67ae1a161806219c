// The host's part of a device that Robolectric lacks, done before Robolectric creates the app for each test.
package com.norvivex.stubs.host

import devliving.online.securedpreferencestore.SecuredPreferenceStore
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * Installs the software AndroidKeyStore and forgets the secure preference store of the previous test's app
 * (a device would start each app process with neither of them left over). This machine has no network but
 * loopback: the SDKs' own calls home (Branch, Firebase) go to a closed loopback port and fail at once.
 */
class HostPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        SoftwareAndroidKeyStore.install()
        SecuredPreferenceStore::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        ProxySelector.setDefault(LoopbackOnly)
        // Robolectric binds no service, so Firebase Sessions' messenger to its service is null and its background
        // thread throws; on a device the service is there. Print what a thread throws, without ending the JVM.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("Uncaught in $thread")
            e.printStackTrace()
        }
    }

    private object LoopbackOnly : ProxySelector() {
        private val closedPort = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), 9)))

        override fun select(uri: URI): List<Proxy> =
            if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY) else closedPort

        override fun connectFailed(uri: URI?, address: SocketAddress?, e: IOException?) {}
    }
}
