/*
 * Drives the account screens end to end under BackendRunner with the app's own Koin graph. Each
 * test first prepares an account through the Screens helpers. It then either launches
 * AccountActivity at a chosen AccountScreen or starts from the launcher through StartApp, fills
 * fields through view bindings and clicks buttons by their text. Finally it checks the form's
 * error, the activity's result, or the token and profile the app stored. Koin objects are looked
 * up afresh on each use, and Realms are closed after every test.
 */
package com.jaldara.emea

import android.app.Activity
import androidx.fragment.app.Fragment
import android.view.View
import com.jaldara.emea.account.AccountActivity
import com.jaldara.emea.account.AccountScreen
import com.jaldara.emea.account.confirmpassword.ConfirmPasswordFragment
import com.jaldara.emea.account.forgotpassword.ForgotPasswordFragment
import com.jaldara.emea.account.forgotpassword.success.ForgotPasswordSuccessFragment
import com.jaldara.emea.account.signin.LoginFragment
import com.jaldara.emea.account.signup.SignUpFragment
import com.jaldara.emea.account.welcome.WelcomeHomeActivity
import com.jaldara.emea.main.MainActivity
import com.jaldara.emea.ui.activities.BaseActivity
import com.jaldara.emea.ui.dialogs.address.PersonalInfoDialog
import com.jaldara.emea.ui.dialogs.partnernumber.PartnerNumberDialog
import com.jaldara.emea.databinding.DialogConfirmPasswordBinding
import core.DialogReducedPersonalInfoUkBinding
import kotlinx.coroutines.runBlocking
import o.AccountApi
import o.AuthService
import o.ProfileStore
import o.FragmentSignupBinding
import app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shared.DialogPartnerNumberBinding

/** The account jobs (10-15) through their screens and view models, with the app's Koin modules, against the backend stand-in. */
@RunWith(BackendRunner::class)
@Config(shadows = [PlayServicesShadow::class], instrumentedPackages = ["com.google.android.gms.common"])
class AccountJobsTest {

    /**
     * A getter rather than a stored value, so every use asks the Koin context of the application
     * now running.
     */
    private val koin get() = GlobalContext.get()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Starts AccountActivity on the given screen with the same intent the app builds through
     * newIntent.
     */
    private fun account(screen: AccountScreen) = Screens.launch(AccountActivity::class.java, AccountActivity.newIntent(app, screen))

    /**
     * single() fails the test when the fragment manager holds no fragment of type T, or more than
     * one, so it doubles as an assertion that exactly that screen is shown.
     */
    private inline fun <reified T : Fragment> AccountActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().single()

    @After
    fun closeRealms() = Screens.closeRealms()

    /**
     * Reads the profile back through AccountApi rather than from the local store; the !! fails the
     * test if the reply carries no user.
     */
    private fun profile() = runBlocking { koin.get<AccountApi>().getProfile().user!! }

    @Test
    fun signInTellsAWrongPasswordOnTheFormThenTakesThePasswordGrantAndStoresTheProfile() {
        Screens.signUp("login@example.org")
        val activity = account(AccountScreen.LOGIN)
        val login = activity.shown<LoginFragment>()
        login.binding.emailField.editText!!.setText("login@example.org")
        login.binding.passwordField.editText!!.setText("password2")
        Screens.click(activity, "Sign in")
        // A wrong password keeps the user on the form: the error sits on the password field and no
        // user token is stored.
        assertEquals(app.getString(R.string.account_signin_invalid_credentials), login.binding.passwordField.error)
        assertNull(runBlocking { koin.get<AuthService>().getUserToken() })
        login.binding.passwordField.editText!!.setText("password1")
        Screens.click(activity, "Sign in")
        // Only the second attempt, with password1, yields a token, and the stored profile then
        // carries the email that signed in.
        assertNotNull(runBlocking { koin.get<AuthService>().getUserToken() })
        assertEquals("login@example.org", koin.get<ProfileStore>().current.value?.email)
    }

    /**
     * From the launcher: the onboarding is skipped to Main as a guest, whose logout shows the
     * Welcome; its join button opens the sign-up form; the new member fills it in, answers the
     * dialog that follows and is taken back to the Welcome, which goes on to Main.
     */
    @Test
    fun aNewMemberSignsUpThroughTheFormAndLandsOnMainSignedIn() {
        val onboarding = StartApp.launch()
        // Two presses of the secondary button, with the main looper settled between them, leave
        // the onboarding.
        onboarding.findViewById<View>(R.id.secondaryButton)!!.performClick()
        StartApp.settle()
        onboarding.findViewById<View>(R.id.secondaryButton)!!.performClick()
        // A guest on Main; logging out from there shows the Welcome
        (StartApp.goOn() as BaseActivity).logout()
        val welcome = StartApp.goOn()
        assertEquals(WelcomeHomeActivity::class.java.name, welcome.javaClass.name)
        Screens.click(welcome, app.getString(R.string.welcome_join))
        // The sign-up form, started for its result
        val asked = shadowOf(welcome).nextStartedActivity!!
        val activity = Screens.launch(AccountActivity::class.java, asked)
        // The fragment's view is bound afresh with the generated binding class to reach its
        // inputs.
        FragmentSignupBinding.bind(activity.shown<SignUpFragment>().requireView()).apply {
            firstNameInput.setText("Ada")
            lastNameInput.setText("Lovelace")
            emailInput.setText("new@example.org")
            passwordView.inputLayout().editText!!.setText("Password1!")
            emailLanguageDropdown.setSelectedItemPosition(0)
            termsCheckbox.isChecked = true
        }
        Screens.click(activity, app.getString(R.string.sign_up_submit))
        // Dismisses the dialog that follows the submit with its negative button.
        Screens.click(activity, app.getString(R.string.service_dialog_negative))
        // The biometric set-up offered next is declined
        Screens.click(activity, app.getString(R.string.confirm_no))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Hands the sign-up's code and data back to Welcome against the very intent it asked with;
        // this is what lets Welcome move on to Main.
        shadowOf(welcome).receiveResult(asked, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(MainActivity::class.java.name, StartApp.goOn().javaClass.name)
        assertNotNull(runBlocking { koin.get<AuthService>().getUserToken() })
        assertEquals("new@example.org", koin.get<ProfileStore>().current.value?.email)
    }

    @Test
    fun forgotPasswordSendsTheMailAndShowsItsSuccessScreen() {
        Screens.signUp("forgot@example.org")
        val activity = account(AccountScreen.LOGIN)
        // The link is clicked by its literal text, not by a string resource, so changing that text
        // breaks this step.
        Screens.click(activity, "Forgot password?")
        // requireView throws if the forgot-password fragment has no view yet, which fails the test
        // early.
        activity.shown<ForgotPasswordFragment>().requireView()
        // The email goes into the EditText that Screens.find returns for a search by type alone.
        Screens.find(activity.window.decorView) { it is android.widget.EditText }!!.let { (it as android.widget.EditText).setText("forgot@example.org") }
        Screens.click(activity, app.getString(R.string.forgot_password_button))
        // Passes only if exactly one success fragment is now shown.
        activity.shown<ForgotPasswordSuccessFragment>()
    }

    @Test
    fun confirmPasswordShowsItsErrorForAWrongPasswordAndFinishesForTheRightOne() {
        Screens.signIn("confirm@example.org")
        val activity = account(AccountScreen.CONFIRM_PASSWORD)
        val input = DialogConfirmPasswordBinding.bind(activity.shown<ConfirmPasswordFragment>().requireView()).passwordInput
        input.editText!!.setText("wrong-password1")
        Screens.click(activity, app.getString(R.string.confirm_password_submit))
        // The wrong password leaves the screen open with its error on the input. The right one,
        // password1, must finish it with RESULT_OK.
        assertEquals(app.getString(R.string.confirm_password_error), input.error)
        input.editText!!.setText("password1")
        Screens.click(activity, app.getString(R.string.confirm_password_submit))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun personalInformationFromTheSettingsMenuOpensThePartnerNumberDialogAndSavesBoth() {
        Screens.signIn("dialogs@example.org")
        // The main screen's settings menu, opened by the profile icon of the home tab's header.
        val main = StartApp.launch() as MainActivity
        // The settings entry is found by its content description, which equals the settings_title
        // string. Settling lets the menu appear before its item is clicked.
        Screens.find(main.window.decorView) { it.contentDescription == app.getString(R.string.settings_title) }!!.performClick()
        StartApp.settle()
        Screens.click(main, app.getString(R.string.settings_personal_info))
        // Dialogs are found by a tag equal to their class's simple name; the !! fails the test
        // when the dialog is not shown.
        val info = main.supportFragmentManager.findFragmentByTag(PersonalInfoDialog::class.java.simpleName)!!

        // Its "Partner number" opens the partner-number dialog over it.
        DialogReducedPersonalInfoUkBinding.bind(info.requireView()).label.performClick()
        StartApp.settle()
        val partner = main.supportFragmentManager.findFragmentByTag(PartnerNumberDialog::class.java.simpleName)!!
        DialogPartnerNumberBinding.bind(partner.requireView()).apply {
            prefixEdit.setText("123456")
            numberEdit.setText("US")
            actionButton.performClick()
        }
        StartApp.settle()
        // The partner flag is read from the profile that AccountApi returns after the action
        // button was pressed.
        assertEquals(true, profile().partner)
        // isRemoving covers a dismissal still in progress, and !isAdded covers one already done.
        assertTrue(partner.isRemoving || !partner.isAdded)

        DialogReducedPersonalInfoUkBinding.bind(info.requireView()).apply {
            // Dropdown positions are zero-based. The assertion below expects position 11 of the
            // first to become month 12, and position 23 of the second to become day 24.
            firstDropdown.setSelectedItemPosition(11)
            secondDropdown.setSelectedItemPosition(23)
            saveButton.performClick()
        }
        StartApp.settle()
        assertEquals(24 to 12, profile().let { it.birthDay to it.birthMonth })
    }
}
