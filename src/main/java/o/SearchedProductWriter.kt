/*
 * Realm write block that records the given product ids as one SearchedProduct, stamped with the
 * current time in epoch milliseconds.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.SearchedProduct
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.toRealmList
import kotlinx.datetime.Clock

internal class SearchedProductWriter(
    private val ids: List<String>
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val searchedProduct = SearchedProduct().apply {
            productId = ids.toRealmList()
            updateTime = Clock.System.now().toEpochMilliseconds()
        }
        // With UpdatePolicy.ALL, an existing object with the same primary key is updated instead
        // of rejected.
        realm.copyToRealm(
            instance = searchedProduct,
            updatePolicy = UpdatePolicy.ALL
        )
    }
}
