/*
 * Drives CardActivity's edit screen end to end under BackendRunner. Each test signs a member in,
 * registers one or two physical cards through the register screen, opens the edit screen with an
 * intent built by CardActivityContract, and then taps through the rename, make-primary, remove,
 * transfer-balance and reload sheets. Results are checked twice: on the backend through
 * CardStore.getCards or getBalance, and in the local store through cardFlow or cardsFlow. Every UI
 * action is followed by StartApp.settle before anything is asserted. The tap helper searches the
 * dialogs the helper returns before it searches the activity's own window.
 */
package com.jaldara.emea

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import app.R
import cards.CardStore
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards.CardActivity
import com.jaldara.emea.cards.transfer.TransferBalanceBottomSheet
import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetMenu
import common.CardScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o.CardActivityContract
import o.FragmentEditableCardBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/** Card edit (nickname, primary, remove) and transfer balance through CardActivity's edit screen as the card overview opens it, against the backend stand-in. */
@RunWith(BackendRunner::class)
class CardEditJobsTest {

    /**
     * A getter, so it is read again on every access rather than held from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Resolved from the global Koin context on each use, so Koin must already be started when a
     * test first touches it.
     */
    private val store get() = GlobalContext.get().get<CardStore>()

    /**
     * Runs after each test, whether it passed or failed.
     */
    @After
    fun closeRealms() = Screens.closeRealms()

    /** A physical card registered on CardActivity's register screen, as PayContainerFragment opens it. */
    private fun register(number: String, pin: String) {
        // The key_screen extra selects the register screen.
        val screen = Screens.launch(CardActivity::class.java, Intent(app, CardActivity::class.java).putExtra("key_screen", CardScreen.REGISTER))
        // single() fails the test unless the activity hosts exactly one fragment with a view at
        // this point.
        val form = FragmentEditableCardBinding.bind(screen.supportFragmentManager.fragments.single().requireView())
        // The number goes into cardNumber and the PIN into the field inside secondaryButton's
        // holder view. The !! fails fast if either field has no EditText.
        form.cardNumber.editText!!.setText(number)
        form.secondaryButton.holderView.editText!!.setText(pin)
        // Nothing is returned, so callers read the outcome back through remote().
        Screens.click(screen, app.getString(R.string.primary_button_label))
    }

    /** The account's cards as the backend has them. */
    private fun remote(): List<Card> = runBlocking { store.getCards() }

    /** The edit screen for [card], opened with the intent the scan-and-pay overview launches for a card. */
    private fun edit(card: Card, hasMultipleCards: Boolean): CardActivity =
        Screens.launch(CardActivity::class.java, CardActivityContract().createIntent(app, CardActivityContract.build(CardScreen.EDIT, card, hasMultipleCards)))

    /**
     * Waits up to 20 seconds for the local store to emit a non-null card, and times out if it
     * never does. The !! cannot fail here, because first has already skipped nulls.
     */
    private fun stored(cardId: String): Card = runBlocking { withTimeout(20_000) { store.cardFlow(cardId).first { it != null }!! } }

    @Test
    fun aRegisteredCardIsRenamedOnItsEditScreen() {
        Screens.signIn("edit@example.org")
        register("6012345678911110", "22223333")
        // With one card registered, single() both picks the card and asserts there is no other.
        // false is passed because the member has only one card.
        val screen = edit(remote().single(), false)
        // The stored card reaches the screen: its balance is shown
        Screens.view(screen.window.decorView, o.DateFormatter.formatAmount(screen, 25.0))

        (Screens.find(screen.window.decorView) { it.id == com.jaldara.at.R.id.nickname_input } as o.HolderView).textField().editText!!.setText("Morning card")
        (Screens.find(screen.window.decorView) { it is Toolbar } as Toolbar).menu.findItem(com.jaldara.at.R.id.action_save).actionView!!.performClick()
        // Lets the save finish before the backend and the local store are each read below.
        StartApp.settle()
        // The nickname is checked on the backend first, then in the local store, so the save must
        // reach both.
        assertEquals("Morning card", remote().single().nickname)
        assertEquals("Morning card", stored(remote().single().cardId!!).nickname)
    }

    /** Two registered cards (the backend's stock: the first 25.00, the second 10.00); the first is the primary one. */
    private fun twoCards(email: String, first: Pair<String, String>, second: Pair<String, String>): Pair<Card, Card> {
        // The caller's email keeps each test's member apart.
        Screens.signIn(email)
        register(first.first, first.second)
        register(second.first, second.second)
        // Cards are matched by number, not by list position, so the order getCards returns does
        // not matter.
        val cards = remote()
        return cards.single { it.cardNumber == first.first } to cards.single { it.cardNumber == second.first }
    }

    @Test
    fun anotherCardIsMadePrimaryAndACardWithMoneyOnItIsNotRemoved() {
        val (first, second) = twoCards("primary@example.org", "6012345678912220" to "33334444", "6012345678913330" to "44445555")
        // Precondition: the first card registered starts as primary.
        assertEquals(true, first.isPrimary)
        val screen = edit(second, true)
        tap(screen, app.getString(com.jaldara.at.R.string.card_actions))
        tap(screen, app.getString(com.jaldara.at.R.string.card_action_confirm))
        // Sorting by card number fixes the order (…2220 before …3330), so the expected list reads:
        // first card not primary, second card primary.
        assertEquals(listOf(false, true), remote().sortedBy { it.cardNumber }.map { it.isPrimary })
        // The local copy of the second card must follow the backend.
        assertEquals(true, stored(second.cardId!!).isPrimary)

        // The second card still holds money, so removing it shows an alert in the last showing
        // dialog instead of deleting the card.
        tap(screen, app.getString(com.jaldara.at.R.string.remove_card))
        Screens.view(dialogs(screen).last(), app.getString(com.jaldara.at.R.string.edit_card_alert_title))
        // Both cards still exist on the backend after the alert.
        assertEquals(2, remote().size)
    }

    @Test
    fun theWholeBalanceIsTransferredAndTheEmptiedCardIsRemoved() {
        val (first, second) = twoCards("transfer@example.org", "6012345678914440" to "55556666", "6012345678915550" to "66667777")
        // Opened on the second card, which is the one emptied below.
        val screen = edit(second, true)
        tap(screen, app.getString(com.jaldara.at.R.string.transfer_balance))
        // The sheet is found by type among the host fragment's children. single fails if it is
        // missing or shown twice.
        val sheet = screen.supportFragmentManager.fragments.single().childFragmentManager.fragments.single { it is TransferBalanceBottomSheet }
        sheet.requireView().findViewById<android.view.View>(com.jaldara.at.R.id.transfer_button)!!.performClick()
        StartApp.settle()
        // Worked numbers: the first card's 25.00 plus the second card's whole 10.00 gives 35.0,
        // and the second card is left at 0.0. The local store is checked here.
        assertEquals(listOf(35.0, 0.0), listOf(stored(first.cardId!!).balance, stored(second.cardId!!).balance))
        // The same two balances, this time read from the backend.
        assertEquals(listOf(35.0, 0.0), runBlocking { listOf(store.getBalance(first.cardId!!).balance, store.getBalance(second.cardId!!).balance) })

        // The emptied card: its removal is offered, and confirmed it is gone
        tap(screen, app.getString(com.jaldara.at.R.string.remove_card_confirm))
        // Only the first card's id remains on the backend.
        assertEquals(listOf(first.cardId), remote().map { it.cardId })
        // Waits up to 20 seconds for the local card list to shrink to one card, then checks that
        // it is the first card.
        assertTrue(runBlocking { withTimeout(20_000) { store.cardsFlow().first { it.size == 1 } } }.single().cardId == first.cardId)
    }

    /**
     * Decor views of the showing dialog fragments that are children of the activity's single
     * fragment, kept in the child fragment manager's order. tap and the tests take the last entry
     * as the topmost one. Dialogs held by other fragment managers are not included.
     */
    private fun dialogs(screen: CardActivity): List<android.view.View> =
        screen.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .mapNotNull { (it as? DialogFragment)?.dialog?.takeIf { d -> d.isShowing }?.window?.decorView }

    /** Taps the row, tile or button that shows [text] (in the screen's topmost sheet or dialog that shows it). */
    private fun tap(screen: CardActivity, text: String) {
        // Matches a TextView by its exact text, so callers pass resolved strings, not resource
        // ids.
        val shows = { root: android.view.View -> Screens.find(root) { (it as? android.widget.TextView)?.text?.toString() == text } }
        // Scans the showing dialogs from the last one back and uses the first that holds the text.
        // Only if none holds it does the search fall back to the activity window.
        var view = dialogs(screen).lastOrNull { shows(it) != null }?.let(shows) ?: Screens.view(screen.window.decorView, text)
        // The matched text is often not clickable itself, so the helper climbs its parents to the
        // nearest clickable view. If no parent is clickable, it clicks the root it reaches.
        while (!view.isClickable && view.parent is android.view.View) view = view.parent as android.view.View
        view.performClick()
        StartApp.settle()
    }

    @Test
    fun autoReloadIsSwitchedOnFromTheReloadTileAndSavedOnTheCard() {
        Screens.signIn("auto@example.org")
        register("6012345678916660", "77778888")
        // The payment method is saved through PaymentMethodsDataSource rather than the UI, and its
        // id is kept to check what the card ends up linked to.
        val method = runBlocking {
            val methods = GlobalContext.get().get<notifications.PaymentMethodsDataSource>()
            methods.getRequiredAction(com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO(nickname = "Daily card", paymentType = "VISA", fullName = "A B",
                accountNumber = "4111111111111111", cvn = "123", expirationMonth = 12, expirationYear = 2099))
            // single() also asserts the member now has exactly one method.
            methods.getPaymentMethods().single().paymentMethodId
        }
        val screen = edit(remote().single(), false)
        tap(screen, app.getString(com.jaldara.at.R.string.reload))
        // The reload sheet must be the only showing dialog.
        val sheet = dialogs(screen).single()
        sheet.findViewById<android.view.View>(com.jaldara.at.R.id.autoReloadSwitch)!!.performClick()
        StartApp.settle()
        // The saved method is named as the reload sheet names it, not by its id.
        val methodTexts = StartApp.texts(sheet.findViewById(com.jaldara.at.R.id.paymentMethodSelector)!!)
        // The selector must show the nickname and must not show the raw id. The texts are printed
        // if the check fails.
        assertTrue(methodTexts.toString(), "Daily card" in methodTexts && method !in methodTexts)
        // Clicks the view under the given selector that shows the amount as AmountFormatter writes
        // it, so the expected text follows the app's formatting.
        fun choose(id: Int, amount: Double) = Screens.view(sheet.findViewById(id)!!, o.AmountFormatter.format(screen, amount)).performClick()
        choose(com.jaldara.at.R.id.amountSelector, 20.0)
        choose(com.jaldara.at.R.id.thresholdSelector, 10.0)
        sheet.findViewById<android.view.View>(com.jaldara.at.R.id.saveButton)!!.performClick()
        StartApp.settle()

        val card = remote().single()
        // List<Any?> lets the status string, the two amounts and the method id be compared in one
        // assertion.
        assertEquals(listOf<Any?>("active", 20.0, 10.0, method), listOf(card.autoReloadStatus, card.autoReloadAmount, card.autoReloadTriggerAmount, card.paymentMethodId))
        assertEquals(listOf(20.0, 10.0), stored(card.cardId!!).let { listOf(it.autoReloadAmount, it.autoReloadTriggerAmount) })
        // After saving, no dialog is left showing.
        assertTrue(dialogs(screen).isEmpty())
    }

    @Test
    fun aCardWithAutoReloadOnReopensTheSheetShowingItOnAndTurnedOffItIsSavedOff() {
        Screens.signIn("autooff@example.org")
        register("6012345678917770", "88889999")
        // Auto reload is switched on beforehand through the store, with the method saved just
        // before, so the sheet opens with it already on.
        runBlocking {
            val methods = GlobalContext.get().get<notifications.PaymentMethodsDataSource>()
            methods.getRequiredAction(com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO(paymentType = "VISA", fullName = "A B",
                accountNumber = "4111111111111111", cvn = "123", expirationMonth = 12, expirationYear = 2099))
            store.getAutoReload(remote().single(), com.jaldara.emea.base_kmm.data.vo.AutoReloadProfileDTO(methods.getPaymentMethods().single().paymentMethodId,
                "enabled", 20.0, 10.0, "6012345678917770", "Amount", "EUR"))
        }
        val screen = edit(remote().single(), false)
        tap(screen, app.getString(com.jaldara.at.R.string.reload))
        val sheet = dialogs(screen).single()
        val switch = sheet.findViewById<android.widget.CompoundButton>(com.jaldara.at.R.id.autoReloadSwitch)!!
        // The switch must be both checked and enabled, so it reflects the saved profile and can
        // still be toggled.
        assertEquals(listOf(true, true), listOf(switch.isChecked, switch.isEnabled))
        switch.performClick()
        StartApp.settle()
        sheet.findViewById<android.view.View>(com.jaldara.at.R.id.saveButton)!!.performClick()
        StartApp.settle()
        // Turning the switch off and saving leaves auto reload inactive on the backend.
        assertEquals(false, remote().single().isAutoReloadActive)
    }

    @Test
    fun aBalanceBelowTheMinimumIsNotTransferredAndWithoutASavedMethodAutoReloadOffersToAddOne() {
        val (empty, other) = twoCards("rules@example.org", "6012345678905678" to "87654321", "6012345678909012" to "11223344")
        val screen = edit(empty, true)
        tap(screen, app.getString(com.jaldara.at.R.string.transfer_balance))
        val transfer = dialogs(screen).single()
        // The minimum-amount note is visible before the transfer is tried.
        assertEquals(android.view.View.VISIBLE, transfer.findViewById<android.view.View>(com.jaldara.at.R.id.minimum_amount_text)!!.visibility)
        transfer.findViewById<android.view.View>(com.jaldara.at.R.id.transfer_button)!!.performClick()
        StartApp.settle()
        // Balances of 0.0 and 10.0 afterwards show that nothing moved.
        assertEquals(listOf(0.0, 10.0), runBlocking { listOf(store.getBalance(empty.cardId!!).balance, store.getBalance(other.cardId!!).balance) })

        // A second edit screen, this one for the other card.
        val second = edit(other, true)
        tap(second, app.getString(com.jaldara.at.R.string.reload))
        val sheet = dialogs(second).single()
        sheet.findViewById<android.view.View>(com.jaldara.at.R.id.autoReloadSwitch)!!.performClick()
        StartApp.settle()
        // With no saved payment method, switching auto reload on offers to add a method and hides
        // save.
        assertEquals(android.view.View.VISIBLE, sheet.findViewById<android.view.View>(com.jaldara.at.R.id.addPaymentMethodButton)!!.visibility)
        assertEquals(android.view.View.GONE, sheet.findViewById<android.view.View>(com.jaldara.at.R.id.saveButton)!!.visibility)
        // Nothing was saved: the backend card still has no auto reload status.
        assertEquals(null, remote().single { it.cardId == other.cardId }.autoReloadStatus)
    }
}
