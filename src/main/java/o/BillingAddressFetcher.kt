package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO

internal class BillingAddressFetcher(private val state: BillingAddressStore.State) : Fetchable {
    override suspend fun <T : Any> fetch(params: T) {
        // params must be a PaymentMethodDTO; any other type throws ClassCastException.
        loadBillingAddress(params as PaymentMethodDTO)
    }

    suspend fun loadBillingAddress(paymentMethod: PaymentMethodDTO) {
        state.loadBillingAddress(paymentMethod)
    }
}
