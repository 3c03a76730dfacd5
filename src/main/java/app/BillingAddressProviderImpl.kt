/*
 * Returns whatever billing address the store holds, or null when it has none.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO

class BillingAddressProviderImpl(private val state: BillingAddressStore) : BillingAddressProvider {

    override suspend fun fetchAddress(params: Unit): BillingAddressDTO? = state.getBillingAddress()
}
