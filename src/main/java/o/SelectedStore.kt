/*
 * Pairs a selection state with an optional store, exposing the store only once confirmed.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

data class SelectedStore(
    val state: SelectionState,
    val nearbyStore: NearbyStore?
) {
    val confirmedStore: NearbyStore?
        get() = if (nearbyStore != null && state == SelectionState.CONFIRMED) nearbyStore else null
}
