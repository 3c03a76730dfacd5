/*
 * Checks history paging against a BackendServer started for the test. The member, a payment
 * method, a card and two reloads are created with raw calls through StandInApi.
 * PaginatedHistoryRepository, built on the same client, then reads the history one item at a time.
 * The second request takes the first page's combined paging value, so the pages must be read in
 * order.
 */
package com.jaldara.emea

import android.app.Application
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonPrimitive
import o.PaginatedHistoryRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Card history pages through PaginatedHistoryRepository against the backend stand-in: two reloads, read one page at a time, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardHistoryTest {

    @Test
    fun twoReloadsComeBackOnePageEachNewestFirst() {
        // use closes the server even when an assertion fails.
        BackendServer().start().use { server ->
            val stand = StandInApi(server)
            val history = PaginatedHistoryRepository(stand.client)
            runBlocking {
                stand.signUp("history@example.com", "password1")
                // Each new id is read as the content of a JSON primitive. The !! fails if the
                // response lacks the field.
                val methodId = stand.send("v1/me/paymentmethods", NewPaymentMethod("Visa", "4111111111111111", "123", 12, 2099), bearer = stand.userToken)["paymentMethodId"]!!.jsonPrimitive.content
                val cardId = stand.send("v1/me/cards/register", RegisterCard("6012345678901234", "12345678"), bearer = stand.userToken)["cardId"]!!.jsonPrimitive.content
                // Reloads of 10.0 and then 20.0, so newest-first order puts 20.0 on the first
                // page.
                stand.send("v1/me/cards/$cardId/reload", Reload(10.0, methodId), bearer = stand.userToken)
                stand.send("v1/me/cards/$cardId/reload", Reload(20.0, methodId), bearer = stand.userToken)

                val first = history.getPaginatedHistory(null, 0, 1).body
                assertEquals(20.0, first.historyItems!!.single().amount)
                assertEquals("Reload", first.historyItems!!.single().transaction?.transactionType)
                assertTrue(first.paging!!.hasMore())
                // The first page's combined paging value carries the read on to the older 10.0
                // reload, which must be the last item.
                val second = history.getPaginatedHistory("Mon, 14 Dec 2026 00:00:00 GMT", first.paging!!.combined(), 1).body
                assertEquals(10.0, second.historyItems!!.single().transaction?.transactionAmount)
                assertFalse(second.paging!!.hasMore())
            }
        }
    }

    /**
     * Request bodies serialized for send. Their property names are the JSON field names.
     */
    @Serializable
    private class NewPaymentMethod(val paymentType: String, val accountNumber: String, val cvn: String, val expirationMonth: Int, val expirationYear: Int)

    @Serializable
    private class RegisterCard(val cardNumber: String, val pin: String)

    @Serializable
    private class Reload(val amount: Double, val paymentMethodId: String)
}
