/*
 * Exercises CardApiImpl against a BackendServer started for this test alone and closed by use. A
 * user signs up and adds a payment method through the raw HTTP helper. The test then registers a
 * card from the seed, reloads it and reads its balance through the Java API. That API's
 * continuation-taking calls are turned into suspending ones by await.
 */
package com.jaldara.emea

import android.app.Application
import com.jaldara.emea.base_kmm.data.vo.RegisterCardDTO
import com.jaldara.emea.base_kmm.data.vo.ReloadPaymentDTO
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.jsonPrimitive
import o.CardApi
import o.CardApiImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The cards API against the backend stand-in: a physical card from the seed is added, reloaded and its balance read; a wrong PIN fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardApiTest {

    @Test
    fun addedCardIsReloadedAndAWrongPinFails() {
        BackendServer().start().use { server ->
            val stand = StandInApi(server)
            val api: CardApi = CardApiImpl(stand.client)
            runBlocking {
                stand.signUp("card@example.com", "password1")
                // The payment method is created with the user's bearer token, and its id is read
                // from the JSON reply, since the reload below needs it.
                val methodId = stand.send("v1/me/paymentmethods", NewPaymentMethod("Visa", "4111111111111111", "123", 12, 2099), bearer = stand.userToken)["paymentMethodId"]!!.jsonPrimitive.content

                // await hands the call its continuation. A result returned at once is used
                // directly, while the suspension marker makes the coroutine wait until that
                // continuation is resumed.
                val card = api.await { addCard(RegisterCardDTO("6012345678901234", "12345678"), it) }
                assertEquals(25.0, card.balance)
                // Reloading 10 onto the starting 25.0 gives 35.0, which getCardBalance must then
                // report with no tolerance.
                val reload = api.await { checkReloadPossibility(card.cardId!!, ReloadPaymentDTO(amount = 10, paymentMethodId = methodId), it) }
                assertEquals(35.0, reload.cardBalanceVO?.balance)
                assertEquals(35.0, api.await { getCardBalance(card.cardId!!, it) }.balance, 0.0)

                try {
                    // fail throws an AssertionError, which the RepositoryException catch does not
                    // swallow; a rejected PIN must surface as status 400.
                    api.await { addCard(RegisterCardDTO("6012345678905678", "00000000"), it) }
                    fail("a wrong PIN was accepted")
                } catch (e: RepositoryException) {
                    assertEquals(400, e.errorInfo.statusCode())
                }
            }
        }
    }

    /**
     * Serialized as the JSON body of the payment-method request.
     */
    @Serializable
    private class NewPaymentMethod(val paymentType: String, val accountNumber: String, val cvn: String, val expirationMonth: Int, val expirationYear: Int)

    /** CardApi is declared in Java: its calls take the continuation and return the result or the suspension marker. */
    private suspend fun <T> CardApi.await(call: CardApi.(Continuation<T>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn { call(it) }
}
