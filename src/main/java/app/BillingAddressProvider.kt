package app

import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO

/** The stored billing address, null when none was saved. */
interface BillingAddressProvider {
    suspend fun fetchAddress(params: Unit): BillingAddressDTO?
}

/** Where the billing address is kept. */
interface BillingAddressStore {
    suspend fun getBillingAddress(): BillingAddressDTO?
}

/** Adds a payment method. */
interface PaymentMethodSaver {
    suspend fun savePaymentMethod(paymentMethod: PaymentMethodDTO)
}

/** The billing address entered in this session, kept in memory only. */
class BillingAddressMemory : BillingAddressStore, o.PrebuiltItemAsyncState {
    var billingAddress: BillingAddressDTO? = null
        private set

    override suspend fun getBillingAddress() = billingAddress

    override suspend fun saveBillingAddress(billingAddress: BillingAddressDTO) {
        this.billingAddress = billingAddress
    }
}
