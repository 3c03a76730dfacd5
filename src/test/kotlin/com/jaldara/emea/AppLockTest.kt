package com.jaldara.emea

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.settings.passcode.PasscodeActivity
import o.PasscodeAction
import o.PasscodeManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The app lock, from the app's start: a signed-in user with a passcode who leaves the app
 * and comes back is asked for the passcode (BaseActivity.onResume, after the process lifecycle's
 * stop reached the app-lock helper); a wrong one keeps the screen and says so, the fourth wrong one in
 * a row (one of five attempts left) brings the warning dialog, the right one leads back to Main.
 */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class AppLockTest {

    @After
    fun closeRealms() = Screens.closeRealms()

    @Test
    fun theReturnFromTheBackgroundAsksForThePasscodeAndOnlyTheRightOneLeadsBackToMain() {
        Screens.signIn("lock${System.nanoTime()}@example.org")
        val main = StartApp.launch() as MainActivity
        val host = StartApp.current!!
        GlobalContext.get().get<PasscodeManager>().savePasscode("1357")

        // The user leaves the app; the process lifecycle reports the stop after its delay, then the user comes back.
        host.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.restart().resume()
        val lock = StartApp.goOn() as PasscodeActivity
        assertEquals(PasscodeAction.UNLOCK_APP, lock.intent.getSerializableExtra("key_passcodeAction"))

        val entry = lock.findViewById<TextView>(R.id.passcode_entry)!!
        fun enter(code: String) {
            code.forEach { Screens.click(lock, it.toString(), settle = false) }
            StartApp.settle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        "2468".forEach { Screens.click(lock, it.toString(), settle = false) }
        assertEquals("\u25CF".repeat(4), entry.text.toString())
        StartApp.settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("", entry.text.toString())
        assertEquals(lock.getString(R.string.passcode_wrong), lock.findViewById<TextView>(R.id.passcode_error)!!.text.toString())
        assertFalse(lock.isFinishing)

        repeat(2) { enter("2468") }
        assertTrue(lock.supportFragmentManager.fragments.none { it is DialogFragment })
        enter("2468")
        val warning = lock.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals(
            listOf(R.string.passcode_dialog_title, R.string.passcode_dialog_message, R.string.passcode_dialog_button).map(lock::getString),
            StartApp.texts(warning.requireView()),
        )
        Screens.click(lock, lock.getString(R.string.passcode_dialog_button))
        assertFalse(lock.isFinishing)

        enter("1357")
        assertTrue(lock.isFinishing)
        StartApp.current!!.pause().stop().destroy()
        host.restart().resume()
        StartApp.settle()
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
