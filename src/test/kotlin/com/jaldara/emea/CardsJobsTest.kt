package com.jaldara.emea

import android.content.Intent
import app.R
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jaldara.emea.account.AccountActivity
import com.jaldara.emea.account.signin.LoginFragment
import com.jaldara.emea.cards.CardActivity
import com.jaldara.emea.account.AccountScreen
import com.jaldara.emea.rich_content.article.presentation.RichContentArticleActivity
import common.CardScreen
import kotlinx.coroutines.runBlocking
import com.jaldara.emea.base_kmm.data.vo.CardDTO
import o.CardApi
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o.FragmentEditableCardBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/** Card jobs (18, 23) through CardActivity's screens as the app opens them, against the backend stand-in and its physical-card stock. */
@RunWith(BackendRunner::class)
class CardsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun closeRealms() = Screens.closeRealms()

    /** The account's cards through the app's card API (declared in Java: the call takes the continuation). */
    private fun cards(): List<CardDTO> = runBlocking {
        val api = GlobalContext.get().get<CardApi>()
        suspendCoroutineUninterceptedOrReturn { api.getCards(it) }
    }

    /** CardActivity on its register screen (as PayContainerFragment opens it), with [number] and [pin] entered and submitted. */
    private fun register(number: String, pin: String): Pair<CardActivity, FragmentEditableCardBinding> {
        val screen = Screens.launch(CardActivity::class.java, Intent(app, CardActivity::class.java).putExtra("key_screen", CardScreen.REGISTER))
        val form = FragmentEditableCardBinding.bind(screen.supportFragmentManager.fragments.single().requireView())
        form.cardNumber.editText!!.setText(number)
        form.secondaryButton.holderView.editText!!.setText(pin)
        Screens.click(screen, app.getString(R.string.primary_button_label))
        return screen to form
    }

    /** Signs [email] in on the app's sign-in screen (as the Welcome opens it), which also registers this device for the member. */
    private fun signInOnTheLoginScreen(email: String) {
        Screens.signUp(email)
        val account = Screens.launch(AccountActivity::class.java, AccountActivity.newIntent(app, AccountScreen.LOGIN))
        val login = account.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        login.binding.emailField.editText!!.setText(email)
        login.binding.passwordField.editText!!.setText("password1")
        Screens.click(account, "Sign in")
    }

    /** The texts of the dialogs [screen] shows (its error dialogs). */
    private fun dialogTexts(screen: FragmentActivity): List<String> = screen.supportFragmentManager.fragments
        .mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }.flatMap { StartApp.texts(it) }

    @Test
    fun aPhysicalCardIsRegisteredWithItsNumberAndPin() {
        signInOnTheLoginScreen("card@example.org")
        val (screen, _) = register("6012345678901234", "12345678")
        assertTrue(screen.isFinishing)
        assertEquals(listOf("6012345678901234"), cards().map { it.cardNumber })
        // The card's registration is reported for this device: no error dialog follows.
        assertTrue(dialogTexts(screen).toString(), dialogTexts(screen).isEmpty())
    }

    @Test
    fun aWrongPinKeepsTheFormOpenAndRegistersNothing() {
        Screens.signIn("badpin@example.org")
        val (screen, _) = register("6012345678905678", "11111111")
        assertFalse(screen.isFinishing)
        assertTrue(cards().isEmpty())
    }

    @Test
    fun aRichContentArticleShowsTheArticleItOpensWith() {
        val article = Screens.launch(RichContentArticleActivity::class.java,
            Intent(app, RichContentArticleActivity::class.java).putExtra("arg_article_id", "autumn"))
        Screens.view(article.window.decorView, "Herbstgetränke")
    }
}
