/*
 * Write block that saves order preferences converted to their realm entity.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class OrderPreferencesWriter(
    private val orderPreferences: OrderPreferencesDTO
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // An existing entity with that primary key is overwritten, not rejected.
        realm.copyToRealm(orderPreferences.toEntity(), UpdatePolicy.ALL)
    }
}
