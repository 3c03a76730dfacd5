/*
 * Records the given nearby store in a shared reference. If a user location is known and is not the
 * default location, it also marks the store-location section visible with that location and store.
 * It returns a flow holding just the resulting state.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref
import o.HomeViewState as ViewState

class NearestStoreStyle(
    private val nearestStore: Ref.ObjectRef<NearbyStore>,
    private val currentUserLocation: Ref.ObjectRef<LatLngDTO>,
    private val value: Ref.ObjectRef<ViewState>
) {
    suspend operator fun invoke(
        store: NearbyStore
    ): Flow<ViewState> {
        // The store is saved even when the state is left unchanged below.
        nearestStore.element = store
        currentUserLocation.element?.let {
            // The default location counts as no location, so the state is not updated.
            val b = if (it == DefaultLocation.createDefaultLatLng()) null else it
            b?.let {
                value.element = value.element.copy(
                    latLngDTO = StateSection.StoreLocation(
                        true,
                        b,
                        nearestStore.element
                    )
                )
            }
        }
        return flowOf(
            value.element
        )
    }
}
