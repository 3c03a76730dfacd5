/*
 * Pairs a list of nearby stores with when it was last updated.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

internal data class NearbyStores(
    val stores: List<NearbyStore>,
    val lastUpdate: UpdateTimestamp
)
