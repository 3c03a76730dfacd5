package com.jaldara.emea

import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendServer

/** The app starts from its launcher activity and, with no one signed in, reaches the Welcome screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsAtTheWelcomeScreenWithNoSession() {
        // The start path is named, not imported: SplashActivity is built once MainActivity is.
        assumeTrue("SplashActivity is not built yet", built("com.jaldara.emea.splash.SplashActivity"))
        BackendServer().start().use { server ->
            server.trustInJvm()
            val shown = StartApp.launch()
            assertEquals("com.jaldara.emea.account.welcome.WelcomeHomeActivity", shown.javaClass.name)
        }
    }

    private fun built(name: String) = runCatching { Class.forName(name) }.isSuccess
}
