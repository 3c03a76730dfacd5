package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod

class GetPaymentMethodsUseCase(private val state: PaymentMethodStore) :
    PaymentRepository<Unit, List<PaymentMethod>> {
    override suspend fun process(input: Unit) = fetchPaymentMethods(input)

    override fun reset() = super.reset()

    /**
     * Input is ignored; store order is kept, and the result may be an empty list.
     */
    suspend fun fetchPaymentMethods(input: Unit): List<PaymentMethod> {
        // Only payment methods with both values filled in are returned
        return state.load().filter {
            it.identifier().isNotEmpty() && it.accountNumberStub().isNotEmpty()
        }
    }
}
