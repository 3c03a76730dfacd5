package com.jaldara.emea

import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith

/** The app starts from its launcher activity and, with no one signed in, reaches the Welcome screen. */
@RunWith(BackendRunner::class)
class StartTest {

    @Ignore("The splash stops at its Play services check: PlayServicesShadow does not take effect yet, " +
        "so GoogleApiAvailability reports the services missing and Closed is never posted (issue 3).")
    @Test
    fun startsAtTheWelcomeScreenWithNoSession() {
        // The start path is named, not imported: it is built once MainActivity is (BackendRunner
        // skips this test until then).
        val shown = StartApp.launch()
        assertEquals("com.jaldara.emea.account.welcome.WelcomeHomeActivity", shown.javaClass.name)
    }
}
