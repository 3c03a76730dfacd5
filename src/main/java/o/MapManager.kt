/*
 * Wraps a Google Maps MapView to draw store markers, remember which store each marker belongs to,
 * and pass camera, visibility, click and selection events to optional listeners. The constructor
 * initializes Maps and asks for the map asynchronously. The GoogleMap exists only after the
 * companion onMapReady stores it and runs setupMap. setBottomPadding, showStores,
 * animateToLocation and highlightStore all touch that lateinit field, so they need the ready
 * callback to have run first. Camera idle events always reach the camera listener, but reach the
 * location listener only after the target moves past a distance threshold.
 */
package o

import android.content.Context
import android.view.View
import app.StoreSelectionListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import common.AppLog

/**
 * useStateIcons selects which open-state check picks marker icons. locationState decides whether
 * the my-location layer and button are enabled.
 */
class MapManager internal constructor(
    private val context: Context,
    mapView: MapView,
    private val myLocationButton: View,
    private val useStateIcons: Boolean,
    private val locationState: StoreLocationState,
    mapReadyListener: MapReadyListener
) {
    /**
     * Fired only when an idle camera target lies beyond the movement threshold from the last
     * recorded position.
     */
    @JvmField
    var locationListener: LocationListener? = null
    private var selectionListener: StoreSelectionListener? = null
    private var clickListener: ClickListener? = null
    private var cameraListener: CameraListener? = null

    /**
     * Each icon is resolved from the context on first use and may be null.
     */
    private val defaultIcon: BitmapDescriptor? by lazy {
        ContextHelper.getBitmapDescriptor(this.context, MapResources.markers.defaultMarker)
    }

    private val closedIcon: BitmapDescriptor? by lazy {
        ContextHelper.getBitmapDescriptor(this.context, MapResources.markers.closedMarker)
    }

    private val selectedIcon: BitmapDescriptor? by lazy {
        ContextHelper.getBitmapDescriptor(this.context, MapResources.markers.selectedMarker)
    }

    private lateinit var googleMap: GoogleMap

    /**
     * These two maps mirror each other: this one lets highlightStore restyle markers per store,
     * and markerStores lets a clicked marker be turned back into its store. If a list holds two
     * equal stores, this map keeps only the later marker, while markerStores keeps both.
     */
    private val storeMarkers: MutableMap<NearbyStoreViewData, Marker> = hashMapOf()
    private val markerStores: MutableMap<Marker, NearbyStoreViewData> = hashMapOf()

    @JvmField
    var visibilityListener: VisibilityListener? = null

    /**
     * Reference point for the movement check. It is set on the first idle event and afterwards
     * only when the camera has moved past the threshold.
     */
    private var lastCameraPosition: CameraPosition? = null

    interface LocationListener {
        fun onLocationChanged(location: LatLngDTO)
    }

    interface CameraListener {
        fun onCameraChanged(location: LatLngDTO, zoom: Float)
    }

    interface MapReadyListener {
        fun onMapReady()
    }

    interface ClickListener {
        fun onClick()
    }

    interface VisibilityListener {
        fun onVisibilityChanged(isVisible: Boolean)
    }

    /**
     * A failed initialize is only logged, and the async map request still goes ahead.
     */
    init {
        try {
            MapsInitializer.initialize(this.context)
        } catch (exception: Exception) {
            AppLog.tree.w("MapsManager: %${exception.message}")
        }

        mapView.getMapAsync(MapReadyHandler(this, mapReadyListener))
    }

    fun setSelectionListener(listener: StoreSelectionListener?) {
        selectionListener = listener
    }

    fun setInfoClickListener(listener: ClickListener?) {
        clickListener = listener
    }

    fun setCameraListener(listener: CameraListener?) {
        cameraListener = listener
    }

    fun setBottomPadding(padding: Int) {
        googleMap.setPadding(GOOGLE_MAP_PADDING, GOOGLE_MAP_PADDING, GOOGLE_MAP_PADDING, padding)
    }

    /**
     * Replaces every existing marker, and a null list just clears the map.
     */
    fun showStores(stores: List<NearbyStoreViewData>?) {
        clearMarkers()
        addStoreMarkers(stores)
    }

    private fun addStoreMarkers(stores: List<NearbyStoreViewData>?) {
        if (stores == null) return
        for (store in stores) {
            val maybeMarker = googleMap.addMarker(
                MarkerOptions()
                    .position(GeoUtils.toGmsLatLng(store.latLng))
                    .title(store.name)
                    .anchor(MARKER_ANCHOR, MARKER_ANCHOR)
                    .icon(markerIcon(store))
            )

            // When addMarker yields null, the remaining stores are skipped and the markers added
            // so far stay.
            if (maybeMarker != null) {
                storeMarkers[store] = maybeMarker
                markerStores[maybeMarker] = store
            } else return
        }
    }

    /**
     * With useStateIcons, store.isOpen() decides. Otherwise only OPEN_NOW gets the default icon,
     * and any other status gets the closed icon.
     */
    private fun markerIcon(store: NearbyStoreViewData): BitmapDescriptor? =
        if (useStateIcons) {
            if (store.isOpen()) defaultIcon else closedIcon
        } else {
            if (store.openState
                == NearbyStore.OpeningStatus.OPEN_NOW
            ) defaultIcon else closedIcon
        }

    /**
     * Markers are taken from markerStores keys, so every marker added by addStoreMarkers is
     * removed from the map before both maps are emptied.
     */
    private fun clearMarkers() {
        val markers = markerStores.entries

        markers.forEach { it.key.remove() }

        markerStores.clear()
        storeMarkers.clear()
    }

    /**
     * An anchor of (0.5, 1.0) pins the bottom-centre of the selected icon to the position, while
     * regular icons stay centred at (0.5, 0.5).
     */
    private fun applySelectedIcon(marker: Marker) {
        marker.setIcon(selectedIcon)
        marker.setAnchor(MARKER_ANCHOR, SELECTED_MARKER_ANCHOR)
    }

    private fun applyStoreIcon(store: NearbyStoreViewData, marker: Marker) {
        marker.setIcon(markerIcon(store))
        marker.setAnchor(MARKER_ANCHOR, MARKER_ANCHOR)
    }

    fun animateToLocation(location: LatLngDTO, zoom: Float) {
        val update =
            CameraUpdateFactory.newLatLngZoom(GeoUtils.toGmsLatLng(location), zoom)
        googleMap.animateCamera(update)
    }

    /**
     * The built-in my-location button is disabled. When either coarse or fine location is granted,
     * the custom button is shown instead, and its clicks go to clickListener.
     */
    private fun setupMap() {
        googleMap.setOnMarkerClickListener(this::handleMarkerClick)
        googleMap.setOnCameraIdleListener(this::onCameraIdle)
        googleMap.setOnMapClickListener(this::onMapClick)
        googleMap.setOnCameraMoveStartedListener(app.CameraMoveListener(this))

        googleMap.uiSettings.apply {
            isCompassEnabled = false
            isMapToolbarEnabled = false
            isScrollGesturesEnabled = true
            isRotateGesturesEnabled = true
            isTiltGesturesEnabled = false
            isZoomControlsEnabled = false
            isZoomGesturesEnabled = true
            isMyLocationButtonEnabled = false
        }

        val locationPermissionGranted =
            locationState.check(
                this.context,
                LocationPermission.ACCESS_COARSE_LOCATION
            ) ||
                locationState.check(
                    this.context,
                    LocationPermission.ACCESS_FINE_LOCATION
                )

        if (locationPermissionGranted) {
            googleMap.isMyLocationEnabled = true
            myLocationButton.show()
            myLocationButton.setOnClickListener { clickListener?.onClick() }
        }
    }

    private fun onCameraIdle() {
        notifyCameraChanged()
    }

    private fun onMapClick(latLng: LatLng) {
        notifyVisibility(true)
    }

    private fun onCameraMoveStarted(reason: Int) {
        notifyVisibility(false)
    }

    private fun notifyVisibility(isVisible: Boolean) {
        visibilityListener?.onVisibilityChanged(isVisible)
    }

    /**
     * On the first idle, lastCameraPosition is set to the current position, so the distance check
     * compares the position with itself and no location event fires. The camera listener is
     * notified on every idle regardless.
     */
    private fun notifyCameraChanged() {
        val position = googleMap.cameraPosition

        if (lastCameraPosition == null) {
            lastCameraPosition = position
        }

        cameraListener?.onCameraChanged(GeoUtils.toLatLngDTO(position.target), position.zoom)

        if (position.hasMovedFrom()) {
            lastCameraPosition = position
            locationListener?.onLocationChanged(GeoUtils.toLatLngDTO(position.target))
        }
    }

    private fun CameraPosition.hasMovedFrom(): Boolean {
        val location = GeoUtils.toLatLngDTO(target)
        return isFarFromLast(location)
    }

    /**
     * With no recorded position this returns false. The comparison is strict, so a distance
     * exactly equal to the threshold does not count as a move.
     */
    private fun isFarFromLast(location: LatLngDTO): Boolean {
        val position = lastCameraPosition ?: return false
        val lastLocation = GeoUtils.toLatLngDTO(position.target)
        val distance = GeoUtils.distance(lastLocation, location)
        // The distance is compared against GeoUtils.milesToKilometers(MOVEMENT_THRESHOLD) multiplied
        // by 1000.
        return distance > GeoUtils.milesToKilometers(MOVEMENT_THRESHOLD) * 1000
    }

    /**
     * With no selection listener, every marker click is consumed and nothing happens. A marker
     * unknown to markerStores returns false, which leaves the map's default marker-click handling
     * in place.
     */
    private fun handleMarkerClick(marker: Marker): Boolean {
        selectionListener ?: return true

        val store = markerStores[marker] ?: return false
        selectionListener?.onStoreSelected(store)
        return true
    }

    /**
     * Every marker whose store has this number gets the selected icon, and all others are reset to
     * their state icon. A number that matches nothing therefore resets every marker.
     */
    fun highlightStore(storeNumber: String) {
        for ((store, marker) in storeMarkers) {
            if (store.storeNumber == storeNumber) {
                applySelectedIcon(marker)
            } else {
                applyStoreIcon(store, marker)
            }
        }
    }

    /**
     * The static entry points let MapReadyHandler and app.CameraMoveListener reach private members
     * of a given manager.
     */
    companion object {
        private const val GOOGLE_MAP_PADDING = 0

        /** The map view's ready callback (o.MapReadyHandler). */
        @JvmStatic
        fun onMapReady(manager: MapManager, mapReadyListener: MapReadyListener, map: GoogleMap) {
            AppLog.tree.info("MapsManager: map view present")
            // The map must be assigned before setupMap, which reads googleMap at once, and before
            // the ready listener, which may call methods that use it.
            manager.googleMap = map
            manager.setupMap()
            mapReadyListener.onMapReady()
        }

        /** The map's camera-move-started listener (app.CameraMoveListener). */
        @JvmStatic
        fun onCameraMoveStarted(manager: MapManager, reason: Int) {
            manager.onCameraMoveStarted(reason)
        }
        /**
         * MARKER_ANCHOR centres an icon on both axes. SELECTED_MARKER_ANCHOR is the vertical
         * anchor that puts the selected icon's bottom edge on the point.
         */
        const val MARKER_ANCHOR = 0.5f
        const val SELECTED_MARKER_ANCHOR = 1.0f
        /**
         * Passed through GeoUtils.milesToKilometers and scaled by 1000 in isFarFromLast.
         */
        const val MOVEMENT_THRESHOLD = 10.0f
    }
}
