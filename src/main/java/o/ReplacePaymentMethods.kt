package o

import com.jaldara.emea.payment_kmm.data.vo.PaymentMethodEntity
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

// Removes every stored payment method, then stores the given ones.
internal class ReplacePaymentMethods(
    private val paymentMethods: List<PaymentMethodEntity>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // Deleting comes before copying; in the reverse order the query would also remove the
        // newly copied entities.
        realm.delete(RealmQueries.buildQuery(realm, PaymentMethodEntity::class).find())
        for (paymentMethod in paymentMethods) {
            // UpdatePolicy.ALL makes a later list item with a repeated primary key update the
            // earlier copy.
            realm.copyToRealm(paymentMethod, updatePolicy = UpdatePolicy.ALL)
        }
    }
}
