package o

import com.jaldara.emea.base_kmm.data.vo.PaymentMethod
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The payment methods the signed-in user's profile lists, as the last sign-in fetched them. */
class WalletStore {
    private val methods = MutableStateFlow<List<PaymentMethod>>(emptyList())

    val current: StateFlow<List<PaymentMethod>> get() = methods

    fun saveWallet(paymentMethods: List<PaymentMethod>) {
        methods.value = paymentMethods
    }
}
