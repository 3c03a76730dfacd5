/*
 * Matches stores whose id equals the seed store's id, usable as a function value or called
 * directly.
 */
package stores

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

internal class SameStorePredicate(private val guardSeed: NearbyStore) : (NearbyStore) -> Boolean {
    fun isSameStore(store: NearbyStore): Boolean =
        store.id == guardSeed.id
    override fun invoke(store: NearbyStore): Boolean = isSameStore(store)
}
