package common

import android.content.Context
import android.widget.ImageView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import app.MarkerClickForwarder
import o.MapCallbacks
import o.StoresCameraIdleListener
import o.hide
import o.show

/**
 * The stores screen's map: one marker per store, camera moves reported to [cameraListener]. In pick
 * mode [markerImage] marks the map centre; tapping it runs the action listener.
 */
class StoresMapController(
    context: Context,
    mapView: MapView,
    private val markerImage: ImageView,
    private val pickMode: Boolean,
    mapPresenter: MapPresenter,
    private val cameraListener: CameraMoveListener
) {
    fun interface CameraMoveListener {
        fun onCameraMoved(position: LatLngDTO?, zoom: Float)
    }

    private var map: GoogleMap? = null
    private var readyListener: MapCallbacks.MapReadyListener? = null
    private var storeClickListener: ((NearbyStoreViewData?) -> Unit)? = null
    private val markers = HashMap<Marker, NearbyStoreViewData>()

    init {
        markerImage.hide()
        if (pickMode) {
            markerImage.show()
        }
        // Without Play services the map cannot be drawn, so it never becomes ready.
        if (mapPresenter.isMapVisible()) {
            MapsInitializer.initialize(context)
            mapView.getMapAsync { googleMap ->
                map = googleMap
                googleMap.uiSettings.isMapToolbarEnabled = false
                googleMap.setOnCameraIdleListener(StoresCameraIdleListener(this))
                googleMap.setOnMarkerClickListener(MarkerClickForwarder(this))
                readyListener?.onMapReady()
            }
        }
    }

    /** Runs [listener] once the map is ready, straight away if it already is. */
    fun setOnReadyListener(listener: MapCallbacks.MapReadyListener) {
        readyListener = listener
        if (map != null) {
            listener.onMapReady()
        }
    }

    fun setOnStoreClickListener(listener: (NearbyStoreViewData?) -> Unit) {
        storeClickListener = listener
    }

    fun setOnActionListener(listener: MapCallbacks.Action) {
        markerImage.setOnClickListener { listener.run() }
    }

    /** Where the camera points, null before the map is ready. */
    fun center(): LatLng? = map?.cameraPosition?.target

    fun moveTo(location: LatLngDTO) = animateToLocation(location, ZOOM)

    fun animateToLocation(location: LatLngDTO, zoom: Float) {
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), zoom))
    }

    /** Replaces the markers with one for each of [stores]; open stores get the default marker colour. */
    fun setStores(stores: List<NearbyStoreViewData>) {
        val googleMap = map ?: return
        markers.keys.forEach { it.remove() }
        markers.clear()
        stores.forEach { store ->
            val options = MarkerOptions()
                .position(LatLng(store.latLng.latitude, store.latLng.longitude))
                .title(store.name)
            if (!store.isOpen()) {
                options.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))
            }
            googleMap.addMarker(options)?.let { markers[it] = store }
        }
    }

    /** While a panel lies over the map, the centre marker of pick mode is hidden. */
    fun setOverlayVisible(visible: Boolean) {
        if (pickMode && !visible) markerImage.show() else markerImage.hide()
    }

    private companion object {
        const val ZOOM = 15.0f

        /** A marker's click (MarkerClickForwarder): reports the marker's store; the click is consumed. */
        @JvmStatic
        fun handleMarkerClick(controller: StoresMapController, marker: Marker): Boolean {
            controller.storeClickListener?.invoke(controller.markers[marker])
            return true
        }

        /** The map's camera coming to rest (o.StoresCameraIdleListener): reports where it points and its zoom. */
        @JvmStatic
        fun handleCameraIdle(controller: StoresMapController) {
            val position = controller.map?.cameraPosition ?: return
            controller.cameraListener.onCameraMoved(
                position.target?.let { LatLngDTO(it.latitude, it.longitude) },
                position.zoom
            )
        }
    }
}
