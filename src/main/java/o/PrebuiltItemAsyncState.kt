package o

import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO

/** Keeps the billing address the user entered. */
interface PrebuiltItemAsyncState {
    suspend fun saveBillingAddress(billingAddress: BillingAddressDTO)
}
