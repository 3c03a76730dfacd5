/*
 * Runs one signed-up account's card through adding, renaming and deleting with
 * PaymentMethodsService, against a BackendServer started for this test and closed by use.
 * StandInApi wraps the server, supplies the HTTP client the service uses and signs the user up;
 * the sign-up must come before any service call.
 */
package com.jaldara.emea

import android.app.Application
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.utils.errors.RepositoryException
import kotlinx.coroutines.runBlocking
import notifications.PaymentMethodsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** Payment methods through PaymentMethodsService against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentMethodsTest {

    @Test
    fun aCardIsAddedRenamedAndDeletedAndABadNumberFails() {
        BackendServer().start().use { server ->
            val stand = StandInApi(server)
            val methods = PaymentMethodsService(stand.client)
            runBlocking {
                stand.signUp("pay@example.com", "password1")
                // getRequiredAction is the call that adds the card here; the account's first card
                // comes back as its default, with only the last four digits kept.
                methods.getRequiredAction(PaymentMethodDTO(paymentType = "VISA", fullName = "A B", accountNumber = "4111111111111111",
                    cvn = "123", expirationMonth = 12, expirationYear = 2099))
                val added = methods.getPaymentMethods().single()
                assertEquals("1111", added.cardLast4Digits)
                assertEquals(true, added.isDefault)

                // The update carries only a nickname, and the list still holds exactly one method
                // afterwards.
                methods.updatePaymentMethod(added.paymentMethodId!!, PaymentMethodDTO(nickname = "Daily"))
                assertEquals("Daily", methods.getPaymentMethods().single().nickname)
                methods.deletePaymentMethod(added.paymentMethodId, null)
                assertTrue(methods.getPaymentMethods().isEmpty())

                try {
                    methods.getRequiredAction(PaymentMethodDTO(paymentType = "VISA", accountNumber = "4111111111111112",
                        cvn = "123", expirationMonth = 12, expirationYear = 2099))
                    fail("a card number failing its check digit was added")
                } catch (e: RepositoryException) {
                    assertEquals(400, e.errorInfo.statusCode())
                }
            }
        }
    }
}
