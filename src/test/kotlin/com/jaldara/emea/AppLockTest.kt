package com.jaldara.emea

import android.app.Application
import common.AppLockHelper
import common.AppModules
import o.GoogleMap
import o.PasscodeManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 4, the app lock, through the modules the Application starts: with a passcode set, the
 * check BaseActivity makes on resume asks for the passcode screen once after the app was in the
 * background, and the passcode manager takes only the right passcode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLockTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun passcodeIsAskedAfterTheBackgroundAndOnlyTheRightOneUnlocks() {
        TestKeyStore.install()
        AppModules.initialize(RuntimeEnvironment.getApplication())
        val koin = GlobalContext.get()
        val passcode = koin.get<PasscodeManager>()
        val lockCheck = koin.get<GoogleMap.OnInfoWindowCloseListener>()
        passcode.savePasscode("1357")

        koin.get<AppLockHelper>().onAppStopped()
        assertTrue(lockCheck.`IPackageStatsObserver$Stub`(true))
        assertFalse(passcode.checkPasscode("2468"))
        assertTrue(passcode.checkPasscode("1357"))
        assertFalse(lockCheck.`IPackageStatsObserver$Stub`(true))
    }
}
