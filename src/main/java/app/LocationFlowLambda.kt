/*
 * Stores each incoming position and, unless it is the default location, marks the shared screen
 * state's location section active with that position and the nearby store, then returns the state
 * as a one-value flow.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import app.MenuSectionsState as ScreenState
import o.DefaultLocation.createDefaultLatLng as defaultLocation

internal suspend fun locationFlowLambda(
    location: Ref.ObjectRef<LatLngDTO?>,
    state: Ref.ObjectRef<ScreenState>,
    closeStore: Ref.ObjectRef<NearbyStore>,
    it: LatLngDTO
): Flow<ScreenState> {
    // This is written before the check, so the holder keeps even the default position.
    location.element = it
    // the default location is no real position, so the state stays unchanged
    if (location.element != defaultLocation()) {
        state.element = state.element.copy(
            locationState = SectionState.LocationState(true, location.element, closeStore.element)
        )
    }
    return flowOf(state.element)
}
