package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO

class SavePaymentMethodUseCase(private val store: PaymentMethodStore) :
    Fetchable<PaymentMethodDTO, Unit> {

    /**
     * Passes the DTO unchanged to the store; returns Unit once save completes.
     */
    override suspend fun process(paymentMethod: PaymentMethodDTO) = saveAddress(paymentMethod)

    override fun refresh() = super.refresh()

    suspend fun saveAddress(paymentMethod: PaymentMethodDTO) {
        store.save(paymentMethod)
    }
}
