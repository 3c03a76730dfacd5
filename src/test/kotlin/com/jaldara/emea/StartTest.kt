package com.jaldara.emea

import com.jaldara.emea.account.welcome.WelcomeHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The app starts from its launcher activity and, with no one signed in, reaches the Welcome screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsAtTheWelcomeScreenWithNoSession() {
        BackendServer().start().use { server ->
            server.trustInJvm()
            val shown = StartApp.launch()
            assertEquals(WelcomeHomeActivity::class.java, shown.javaClass)
        }
    }
}
