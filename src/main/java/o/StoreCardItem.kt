/*
 * Manages a store card whose view is a StoreDistanceView, shown only when the location state
 * reports fine or coarse permission; otherwise the view is cleared. The check runs once on
 * construction. showStoreMarker reuses the current view or builds a marker whose click forwards a
 * Marker.Clicked event to the listener.
 */
package o

import notifications.HomeEvent
import android.content.Context
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore

class StoreCardItem(
    private val listener: flat,
    private val location: LatLngDTO,
    private val store: NearbyStore?,
    private val locationState: StoreLocationState,
) : AbstractCardItem(listener) {

    override fun anchor(): getInfoWindowAnchorU = getInfoWindowAnchorU.STORE

    override fun detach() = Unit

    /**
     * Constructor properties are already assigned when this runs, so listener and locationState
     * are usable here.
     */
    init {
        checkLocationPermission()
    }

    fun checkLocationPermission() {
        val context = listener.getContext()

        if (locationState.check(context, LocationPermission.ACCESS_FINE_LOCATION) ||
            locationState.check(context, LocationPermission.ACCESS_COARSE_LOCATION)
        ) {
            showStoreMarker()
        } else {
            setView(null)
        }
    }

    fun showStoreMarker() {
        val context = listener.getContext() ?: return

        // A marker is created only when no view has been set yet; otherwise the earlier one is
        // updated in place.
        val marker = (getView() as StoreDistanceView?) ?: createMarker(context)

        // Both positions are shown only for a store with known coordinates and a distance below 64.
        val shouldShowBounds = store != null &&
                store.latitude != null &&
                store.longitude != null &&
                store.distance != null &&
                store.distance!! < 64.0

        // A store with both coordinates and distance 12.5 shows the user location and the store
        // point; distance 64 or null shows only the user location.
        if (shouldShowBounds) {
            marker.showBounds(location, LatLngDTO(
                store!!.latitude!!,
                store.longitude!!
            ))
        } else {
            marker.showLocation(location)
        }

        setView(marker)
    }
    private fun createMarker(context: Context): StoreDistanceView {
        return StoreDistanceView(context).apply {
            // On click the listener first receives Marker.Clicked through setLocationListener,
            // then onCallbackEvent runs.
            setOnClickAction {
                listener.setLocationListener(HomeEvent.Marker.Clicked)
                listener.onCallbackEvent()
            }
        }
    }
}
