package o

import com.jaldara.emea.order_kmm.data.vo.TendersDTO

/** What [RetryPaymentAction] hands to the repository to pay an order again. */
data class RetryPaymentParams(
    val orderId: String,
    val paymentMethodId: String,
    val tableNumber: Int,
    val tenders: TendersDTO,
)
