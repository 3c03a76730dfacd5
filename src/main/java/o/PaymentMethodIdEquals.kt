/*
 * Adds an equalTo condition on paymentMethodId to a RealmQueryBuilder of payment method entities.
 */
package o

import com.jaldara.emea.payment_kmm.data.vo.PaymentMethodEntity

internal class PaymentMethodIdEquals(
    private val paymentMethodId: String
) : (RealmQueryBuilder<PaymentMethodEntity>) -> Unit {
    override fun invoke(query: RealmQueryBuilder<PaymentMethodEntity>) {
        query.equalTo("paymentMethodId", paymentMethodId)
    }
}
