/*
 * Mediates payment-method operations between a remote source (textModuleData) and a local store
 * (raw). Each write first goes to the remote with a fresh risk assessment from cacheDataSource
 * attached, and the method the remote returns is then stored locally. Reads and the observed
 * stream come from the local store only. The billing address is kept only in this instance's
 * memory. Deletion runs concurrent remote calls and removes locally only the ids whose call
 * succeeded.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.AccertifyRiskContainerDTO
import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO
import com.jaldara.emea.base_kmm.data.vo.ChallengeConfirmationDTO
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

class Places(
    private val textModuleData: TextModuleData,
    private val raw: R.raw,
    private val cacheDataSource: RiskAssessor
) : WalletObjectsConstants.State {

    /**
     * Null until setBillingAddress runs; it is not persisted, so a new instance starts without
     * one.
     */
    private var billingAddress: BillingAddressDTO? = null

    override suspend fun refreshPaymentMethods(): List<PaymentMethod> {
        // The remote list is mapped once, cached with insertAll, and that same mapped list is
        // returned.
        val paymentMethods = textModuleData.fetchPaymentMethods().map { it.toPaymentMethod() }
        raw.insertAll(paymentMethods.toEntities())
        return paymentMethods
    }

    /**
     * Only asks the remote which action is required; nothing is written locally.
     */
    override suspend fun checkPaymentMethod(paymentMethod: PaymentMethodDTO): RequiredActionDTO =
        textModuleData.getRequiredAction(paymentMethod.copy(accertifyRisk = cacheDataSource.assessRisk()))

    override suspend fun addPaymentMethod(paymentMethod: PaymentMethodDTO) {
        // The account number is left out of the request and restored from the input afterwards
        val paymentMethodDto = textModuleData.submitPaymentMethod(
            paymentMethod.paymentMethodId ?: "",
            paymentMethod.copy(accountNumber = null, accertifyRisk = cacheDataSource.assessRisk())
        )
        raw.insert(
            paymentMethodDto.copy(
                billingAddress = paymentMethod.paymentType,
                accountNumber = paymentMethod.accountNumber
            ).toEntity()
        )
    }

    override suspend fun updatePaymentMethod(paymentMethod: PaymentMethodDTO) {
        // The session id becomes the call's key and is removed from the body; a missing session
        // sends an empty id.
        val paymentMethodDto =
            textModuleData.updatePaymentMethod(
                paymentMethod.session?.sessionId ?: "",
                paymentMethod.copy(accertifyRisk = cacheDataSource.assessRisk(), session = null)
            )
        raw.insert(paymentMethodDto.toEntity())
    }

    override suspend fun submitDeviceData(sessionId: String, deviceDataSessionIdRequestDTO: DeviceDataSessionIdRequestDTO) {
        val result = textModuleData.submitDeviceDataSession(sessionId, deviceDataSessionIdRequestDTO.copy(accertifyRisk = cacheDataSource.assessRisk()))
        // A non-null required action is thrown, so nothing is stored and the caller receives it as
        // an exception.
        result.requiredAction?.also { throw it }
        raw.insert(result.paymentMethod!!.toEntity())
    }

    override suspend fun checkChallenge(paymentMethod: ChallengeConfirmationDTO) {
        // Challenge token and redirect URL are cleared from the body before it is sent; the other
        // challenge details go as given.
        val paymentMethodDto =
            textModuleData.submitChallenge(
                paymentMethod.session?.sessionId ?: "",
                paymentMethod.copy(
                    challengeDetails = paymentMethod.challengeDetails?.copy(token = null, redirectUrl = null),
                    accertifyRisk = cacheDataSource.assessRisk()
                )
            )
        raw.insert(paymentMethodDto.toEntity())
    }

    override suspend fun setBillingAddress(address: BillingAddressDTO) {
        billingAddress = address
    }

    override suspend fun getBillingAddress(): BillingAddressDTO? = billingAddress

    override suspend fun deletePaymentMethods(paymentMethodIds: ArrayList<String>) {
        val deletedList = ArrayList<String>()

        // Each id is deleted concurrently; only the ids whose deletion succeeded are removed locally.
        supervisorScope {
            // supervisorScope returns only after every launched call finishes, and one failure
            // does not cancel the rest. For example, with ids a, b and c where b fails, only a and
            // c are deleted locally.
            paymentMethodIds.forEach { id ->
                launch {
                    // runCatching turns a failed remote call into a failed result, so the id is
                    // simply left out of deletedList.
                    val result = runCatching {
                        textModuleData.submitRiskContainer(id, AccertifyRiskContainerDTO(cacheDataSource.assessRisk()))
                    }

                    if (result.isSuccess) {
                        deletedList.add(id)
                    }
                }
            }
        }

        raw.deleteByIds(ids = deletedList)
    }

    /**
     * Writes locally only, with no remote call or risk assessment.
     */
    override suspend fun saveAll(paymentMethods: List<PaymentMethod>) {
        raw.insertAll(paymentMethods.toEntities())
    }

    override suspend fun getPaymentMethod(id: String): PaymentMethod? {
        return raw.getById(id)
    }

    override suspend fun getPaymentMethods(): List<PaymentMethod> {
        return raw.getAll()
    }

    /**
     * Backed only by the local store, never the remote.
     */
    override fun observePaymentMethods(): Flow<List<PaymentMethod>> {
        return raw.observeAll()
    }
}
