/*
 * Declares the calls on the user's payment methods and their related DTOs. Every member is a
 * suspend function, so callers must run them from a coroutine or another suspend function.
 */
package notifications

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskContainerDTO
import com.jaldara.emea.base_kmm.data.vo.AddPaymentChallengePossibilityDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO

/** The user's payment methods at the API (v1/me/paymentmethods): list, add, change, delete and their 3-D Secure steps. */
interface PaymentMethodsDataSource {
    suspend fun getPaymentMethods(): List<PaymentMethodDTO>

    suspend fun getRequiredAction(p0: PaymentMethodDTO?): RequiredActionDTO

    suspend fun deletePaymentMethod(p0: String?, p1: AccertifyRiskContainerDTO?)

    /**
     * The first argument and the result are non-null here, unlike the nullable arguments of the
     * other calls.
     */
    suspend fun updatePaymentMethod(p0: String, p1: PaymentMethodDTO?): PaymentMethodDTO

    suspend fun addPaymentChallengePossibility(p0: String?, p1: DeviceDataSessionIdRequestDTO?): AddPaymentChallengePossibilityDTO

    suspend fun confirmChallenge(p0: String?, p1: ChallengeConfirmationDTO?): PaymentMethodDTO

    suspend fun setPaymentMethod(p0: String?, p1: PaymentMethodDTO?): PaymentMethodDTO
}
