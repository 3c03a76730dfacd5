/*
 * Deletes the payment methods selected by an inList filter on paymentMethodId over the given ids,
 * using a mutable realm.
 */
package o

import com.jaldara.emea.payment_kmm.data.vo.PaymentMethodEntity
import io.realm.kotlin.MutableRealm

internal class DeletePaymentMethods(
    private val ids: ArrayList<String>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        realm.delete(RealmQueries.buildQuery(realm, PaymentMethodEntity::class) {
            it.inList("paymentMethodId", ids)
        })
    }
}
