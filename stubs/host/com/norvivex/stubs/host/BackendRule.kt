// The host's part for tests and runs: the stub backend on this machine, and the app's server setting pointed at it.
package com.norvivex.stubs.host

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvivex.consumer.api.ServerEnvironmentRepository
import com.norvivex.stubs.backend.StubBackend
import org.junit.rules.ExternalResource

/**
 * Starts the stub backend on 127.0.0.1 and sets the app's server environment to it, as the debug dialog would
 */
class BackendRule : ExternalResource() {
    lateinit var server: StubBackend

    override fun before() {
        server = StubBackend.start()
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(ServerEnvironmentRepository.PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit().putString(ServerEnvironmentRepository.BASE_URL_KEY, server.baseUrl).commit()
    }

    override fun after() {
        server.stop()
    }
}
