/*
 * Immutable screen state for picking a store: the loading flag, error events, nearby stores, the
 * selected store and the bottom sheet state. The loading flag and events are also passed to the
 * superclass. Equality checks all five fields.
 */
package app

import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import o.BottomSheetState
import o.CurrentLocationRequest
import o.ErrorEvent as Event
import o.OrderSnapshot

class PickStoreViewState(
    private val loading: Boolean,
    private val events: Event<Throwable>,
    private val stores: List<NearbyStoreViewData>,
    private val selectedStore: OrderSnapshot,
    private val sheetState: BottomSheetState
) : CurrentLocationRequest(loading, events) {
    fun getLoading(): Boolean = loading

    fun getEvents(): Event<Throwable> = events

    fun getStores(): List<NearbyStoreViewData> = stores

    fun getSelectedStore(): OrderSnapshot = selectedStore

    fun getSheetState(): BottomSheetState = sheetState

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickStoreViewState) return false
        if (loading != other.loading) return false
        if (events != other.events) return false
        if (stores != other.stores) return false
        if (selectedStore != other.selectedStore) return false
        // The sheet state is compared by reference, not with equals.
        if (sheetState !== other.sheetState) return false
        return true
    }

    /**
     * Combines the same five fields as equals by multiplying by 31. For example, loading true
     * starts the result at 1, and the next step gives 31 plus the events hash.
     */
    override fun hashCode(): Int {
        var result = if (loading) 1 else 0
        result = result * 31 + events.hashCode()
        result = result * 31 + stores.hashCode()
        result = result * 31 + selectedStore.hashCode()
        result = result * 31 + sheetState.hashCode()
        return result
    }

    override fun toString(): String =
        "PickStoreViewState(loading=$loading, error=$events, stores=$stores, selectedStore=$selectedStore, sheetState=$sheetState)"
}
