/*
 * Persists a billing address by handing it straight to the shared async state.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO

class BillingAddressSaver(
    private val state: PrebuiltItemAsyncState
) {

    suspend fun execute(billingAddress: BillingAddressDTO) {
        state.saveBillingAddress(billingAddress)
    }
}
