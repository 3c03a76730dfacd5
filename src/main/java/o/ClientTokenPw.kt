package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Removes the saved payment methods whose ids it is given. */
interface ClientTokenPw : Fetchable<ArrayList<String>, Unit>

/** Removes them through the payment-method store. */
class RemovePaymentMethodsUseCase(private val store: PaymentMethodStore) : ClientTokenPw {
    override suspend fun fetch(params: ArrayList<String>) {
        suspendCoroutineUninterceptedOrReturn<Unit> { store.removePaymentMethods(params, it) }
    }
}
