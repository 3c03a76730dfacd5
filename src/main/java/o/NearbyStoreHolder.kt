/*
 * Wraps a NearbyStore so it can be passed as a Serializable.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

import java.io.Serializable

internal data class NearbyStoreHolder(val nearbyStore: NearbyStore): Serializable
