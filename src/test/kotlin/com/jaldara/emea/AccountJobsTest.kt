package com.jaldara.emea

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.jaldara.emea.account.AccountActivity
import com.jaldara.emea.account.AccountScreen
import com.jaldara.emea.account.signin.LoginFragment
import kotlinx.coroutines.runBlocking
import o.AuthService
import o.ProfileStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The account jobs (10-15) through their screens and view models, with the app's Koin modules, against the backend stand-in. */
@RunWith(BackendRunner::class)
class AccountJobsTest {

    private val koin get() = GlobalContext.get()

    @Test
    fun signInTakesThePasswordGrantThenStoresTheProfile() {
        Screens.signUp("login@example.org")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(AccountActivity::class.java, AccountActivity.newIntent(app, AccountScreen.LOGIN)).setup().get()
        val login = activity.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        login.binding.emailField.editText!!.setText("login@example.org")
        login.binding.passwordField.editText!!.setText("password1")
        Screens.click(activity, "Sign in")
        assertNotNull(runBlocking { koin.get<AuthService>().getUserToken() })
        assertEquals("login@example.org", koin.get<ProfileStore>().current.value?.email)
    }
}
