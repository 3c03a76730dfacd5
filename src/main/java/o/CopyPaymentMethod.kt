/*
 * Copies one payment method entity into the realm with UpdatePolicy.ALL, so a stored object
 * sharing its primary key is updated, and returns the managed copy.
 */
package o

import com.jaldara.emea.payment_kmm.data.vo.PaymentMethodEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class CopyPaymentMethod(
    private val paymentMethod: PaymentMethodEntity
) : (MutableRealm) -> PaymentMethodEntity {
    override fun invoke(realm: MutableRealm): PaymentMethodEntity {
        return realm.copyToRealm(paymentMethod, updatePolicy = UpdatePolicy.ALL)
    }
}
