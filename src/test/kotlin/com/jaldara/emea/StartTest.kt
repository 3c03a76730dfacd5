package com.jaldara.emea

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The app starts from its launcher activity, and with no one signed in the splash routes it as its
 * own code decides (SplashViewModel: no signed-in user, so the onboarding).
 */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class StartTest {

    @Test
    fun startsAtTheOnboardingWithNoSession() {
        val shown = StartApp.launch()
        assertEquals("com.jaldara.emea.account.onboarding.OnboardingActivity", shown.javaClass.name)
    }
}
