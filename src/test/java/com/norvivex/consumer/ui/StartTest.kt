package com.norvivex.consumer.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norvivex.consumer.app
import com.norvivex.consumer.logIn
import com.norvivex.consumer.ui.main.MainActivity
import com.norvivex.stubs.backend.StubBackend
import com.norvivex.stubs.host.BackendRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun logInLeadsToMainActivity() {
        val main = logIn<MainActivity>()
        assertTrue(main is MainActivity)
    }
}
