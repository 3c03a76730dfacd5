/*
 * Checks the payment-method screens against the app's own data source, with each test signing in
 * its own account first. Cards are saved either through the data source or through the hosted web
 * page. For the web page, the test submits the form itself and then hands the resulting redirect
 * to the WebView client. The results are checked in the overview list, in the data source, in the
 * billing-address provider, or in the view model's events and list.
 */
package com.jaldara.emea

import android.content.Intent
import android.webkit.WebView
import com.jaldara.emea.payments.addcardweb.AddCreditCardWebFragment
import io.ktor.client.request.forms.submitForm
import io.ktor.client.statement.bodyAsText
import io.ktor.http.parameters
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import o.ApiClient
import o.AppScope
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.payments.PaymentMethodsActivity
import com.jaldara.emea.payments.databinding.FragmentBillingAddressBinding
import common.BillingAddressProvider
import common.PaymentMethodsScreen
import kotlinx.coroutines.runBlocking
import notifications.PaymentMethodEvent
import notifications.PaymentMethodsDataSource
import o.PaymentMethodsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment

/** Payment-method jobs (49-53) through PaymentMethodsActivity's screens as the settings menu opens it, against the backend stand-in. */
@RunWith(BackendRunner::class)
class PaymentJobsTest {

    /**
     * These getters run again on each use, so api resolves the data source from Koin after the
     * current sign-in.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val api get() = GlobalContext.get().get<PaymentMethodsDataSource>()

    @After
    fun closeRealms() = Screens.closeRealms()

    /** PaymentMethodsActivity on [screen], as MainActivity.openPaymentMethods starts it. */
    private fun open(screen: PaymentMethodsScreen) =
        Screens.launch(PaymentMethodsActivity::class.java, Intent(app, PaymentMethodsActivity::class.java).putExtra("key_screen", screen))

    /** A card saved at the API, as an earlier add left it. */
    private fun saved(number: String) = runBlocking {
        // The data source's getRequiredAction is the call that saves the card, and the card
        // numbers used here end in 1111 and 4444, as the later assertions expect.
        api.getRequiredAction(PaymentMethodDTO(paymentType = "VISA", fullName = "Ada Lovelace", accountNumber = number, cvn = "123", expirationMonth = 12, expirationYear = 2099))
    }

    @Test
    fun theOverviewListsTheSavedCards() {
        Screens.signIn("overview@example.org")
        saved("4111111111111111")
        saved("5555555555554444")
        val screen = open(PaymentMethodsScreen.OVERVIEW)
        val list = Screens.find(screen.window.decorView) { it is RecyclerView } as RecyclerView
        val texts = StartApp.texts(list)
        // A saved card is shown as its last four digits after four dots; the add row's label comes
        // from resources, so the check does not depend on a fixed string.
        assertTrue(texts.toString(), texts.containsAll(listOf("•••• 1111", "•••• 4444", app.getString(common.R.string.add_payment_method))))
    }

    @Test
    fun theBillingAddressTypedIsKeptForTheNextCard() {
        Screens.signIn("billing@example.org")
        val screen = open(PaymentMethodsScreen.BILLING_ADDRESS)
        val form = FragmentBillingAddressBinding.bind(screen.supportFragmentManager.fragments.single().requireView())
        form.addressLine1Input.setText("1 Ring Road")
        form.cityInput.setText("Vienna")
        form.postalCodeInput.setText("1010")
        // Saving closes the screen and leaves the address with BillingAddressProvider, which is
        // read back at 403.
        form.saveButton.performClick()
        StartApp.settle()
        assertTrue(screen.isFinishing)
        val address = GlobalContext.get().get<BillingAddressProvider>().getBillingAddress()!!
        assertEquals(listOf("1 Ring Road", "Vienna", "1010"), listOf(address.addressLine1, address.city, address.postalCode))
    }

    /**
     * The card [number] entered on the hosted page, reached from the overview as the activity shows it for a
     * market that adds cards there; the flow ends once it is added.
     */
    private fun addOnTheHostedPage(number: String) {
        val screen = open(PaymentMethodsScreen.OVERVIEW)
        // The hosted-page fragment is shown straight on the overview activity, and the test waits
        // for its WebView.
        screen.showFragment(AddCreditCardWebFragment.newInstance(), true)
        StartApp.settle()
        val web = Screens.find(screen.window.decorView) { it is WebView } as WebView
        // The card entered on the provider's page, which then sends the browser to the result page
        val redirect = runBlocking {
            val client = GlobalContext.get().get<ApiClient>(AppScope.apiQualifier()).httpClient
            // The form is posted to the URL the fragment loaded into the WebView, using the app's
            // own HTTP client.
            val page = client.submitForm(shadowOf(web).lastLoadedUrl, parameters {
                append("paymentType", "VISA"); append("accountNumber", number); append("cvn", "123")
                append("expirationMonth", "12"); append("expirationYear", "2099")
            })
            // The reply's "redirect" field is the result-page URL that a browser would be sent to
            // next.
            Json.parseToJsonElement(page.bodyAsText()).jsonObject["redirect"]!!.jsonPrimitive.content
        }
        // Robolectric's WebView does not navigate, so the fragment's WebViewClient gets the
        // redirect by a direct call.
        shadowOf(web).webViewClient.onPageStarted(web, redirect, null)
        StartApp.settle()
        // Only a successful result closes the screen, which is why the failure test expects it to
        // stay open.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cardsEnteredOnTheHostedPageAreAddedAndShownInTheOverview() {
        Screens.signIn("hosted@example.org")
        addOnTheHostedPage("4111111111111111")
        addOnTheHostedPage("5555555555554444")
        // The data source lists the cards in the order they were added.
        assertEquals(listOf("1111", "4444"), runBlocking { api.getPaymentMethods() }.map { it.cardLast4Digits })
        val list = Screens.find(open(PaymentMethodsScreen.OVERVIEW).window.decorView) { it is RecyclerView } as RecyclerView
        assertTrue(StartApp.texts(list).toString(), StartApp.texts(list).containsAll(listOf("•••• 1111", "•••• 4444")))
    }

    @Test
    fun aFailedHostedPageKeepsTheFlowOpenAndAddsNothing() {
        Screens.signIn("hostedfail@example.org")
        val screen = open(PaymentMethodsScreen.OVERVIEW)
        screen.showFragment(AddCreditCardWebFragment.newInstance(), true)
        StartApp.settle()
        val web = Screens.find(screen.window.decorView) { it is WebView } as WebView
        // The provider's page answered the card with a failure
        shadowOf(web).webViewClient.onPageStarted(web, app.getString(common.R.string.payment_result_url) + "?success=false&transaction_id=", null)
        StartApp.settle()
        assertFalse(screen.isFinishing)
        assertTrue(runBlocking { api.getPaymentMethods() }.isEmpty())
    }

    @Test
    fun removingSavedCardsReloadsTheListAndAnUnknownOneFails() {
        Screens.signIn("remove@example.org")
        saved("4111111111111111")
        saved("5555555555554444")
        val first = runBlocking { api.getPaymentMethods() }.first().paymentMethodId!!
        val model = GlobalContext.get().get<PaymentMethodsViewModel>()
        val events = mutableListOf<PaymentMethodEvent>()
        // The observer collects every event set on the main thread, so last() is the reply to the
        // latest call.
        model.eventsLiveData.observeForever { events += it }
        // The assertion at 465 expects this call to fill paymentMethods with the two saved cards.
        model.checkLocationStatus()
        StartApp.settle()
        assertEquals(2, model.paymentMethods.value!!.size)

        // loadPaymentMethods takes ids to remove; an id the API does not know ends in a Failure
        // event.
        model.loadPaymentMethods(arrayListOf("PM-unknown"))
        StartApp.settle()
        assertTrue(events.toString(), events.last() is PaymentMethodEvent.Failure)
        model.loadPaymentMethods(arrayListOf(first))
        StartApp.settle()
        assertEquals(PaymentMethodEvent.Success, events.last())
        // Removing the first listed card leaves only the card ending 4444, so the list was
        // reloaded.
        assertEquals(listOf("4444"), model.paymentMethods.value!!.map { it.cardLast4Digits })
    }
}
