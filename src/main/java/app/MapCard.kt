/*
 * A card view that shows a static map of either one point or a route between two points, with a
 * title, a subtitle and an action button. setRoute and setPoint record the request in state and
 * call refresh. The GoogleMap arrives asynchronously through getMapAsync, initMap and setupMap,
 * which stores it and calls refresh, so a request made before the map was ready is drawn then.
 * Until that happens refresh does nothing. For a route, the camera fit waits for the map-loaded
 * callback. Taps on the map and on the action button reach the same listener.
 */
package app

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import o.ClickListeners as ViewClickHelper
import o.ContextHelper as CardFormatter
import o.ContextHelper as ContextColors
import o.DateFormatter
import o.LatLngMapper

/**
 * Map view to display a route in a card
 */
class MapCard @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCardView(context, set, defStyle, true) {

    /**
     * Holds the latest request, Empty until setRoute or setPoint runs. It is kept so that refresh
     * can draw it once the map exists.
     */
    private sealed class MapState {
        object Empty : MapState()
        class Point(val point: LatLngDTO) : MapState()
        class Route(val from: LatLngDTO, val to: LatLngDTO) : MapState()
    }

    private val mapView: MapView
    private val titleView: TextView
    private val subtitleView: TextView
    private val actionButton: Button

    /**
     * Set only by setupMap; the isInitialized checks on it tell whether the map is ready yet.
     */
    private lateinit var stateIndex: GoogleMap
    private var state: MapState = MapState.Empty
    private var clickListener: OnClickListener? = null

    init {
        inflateLayout(context, R.layout.map_card)
        setCardBackgroundColor(ContextColors.getColor(context, R.color.upside_blue))
        mapView = requireViewById(R.id.map_view)
        // The MapView lifecycle has to begin with onCreate before getMapAsync is called; null
        // means no saved state is restored.
        mapView.onCreate(null)
        mapView.getMapAsync { googleMap -> initMap(this, googleMap) }
        titleView = requireViewById(R.id.title)
        subtitleView = requireViewById(R.id.subtitle)
        actionButton = requireViewById(R.id.action)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes the map that a detach paused; the first resume comes from setupMap.
        if (::stateIndex.isInitialized) mapView.onResume()
    }

    override fun onDetachedFromWindow() {
        // Paused while the card is off screen, so the map holds no drawing or location work.
        mapView.onPause()
        super.onDetachedFromWindow()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // A null listener is ignored, so any earlier listener stays on the button and keeps
        // receiving map taps.
        if (listener == null) return
        clickListener = listener
        ViewClickHelper.setOnClickListener(actionButton, listener)
    }

    /**
     * Show two points on the map, with a marker on the second one.
     */
    fun setRoute(from: LatLngDTO, to: LatLngDTO) {
        state = MapState.Route(from, to)
        val title = DateFormatter.format(context, to, from)
        titleView.text = context.getString(R.string.maps_fix, title)
        subtitleView.setText(R.string.view_route)
        refresh()
    }

    /**
     * Show a point on the map.
     */
    fun setPoint(point: LatLngDTO) {
        state = MapState.Point(point)
        titleView.text = ""
        subtitleView.text = ""
        refresh()
    }

    /**
     * Runs once per map, from the getMapAsync callback. The resume and the UI settings are inside
     * runCatching, but the map is stored and drawn even if that block fails.
     */
    private fun setupMap(map: GoogleMap) {
        // Failures while configuring the map are ignored
        runCatching {
            MapsInitializer.initialize(context)
            mapView.onResume()
            map.uiSettings.isCompassEnabled = false
            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isScrollGesturesEnabled = false
            map.uiSettings.isRotateGesturesEnabled = false
            map.uiSettings.isTiltGesturesEnabled = false
            map.uiSettings.isZoomControlsEnabled = false
            map.uiSettings.isZoomGesturesEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
            map.setOnMapClickListener { latLng -> onMapClick(this@MapCard, latLng) }
            map.isMyLocationEnabled = true
        }

        // Stored only after configuration so that refresh passes its ready check and draws
        // whatever state was set while the map was loading.
        stateIndex = map
        refresh()
    }

    private fun refresh() {
        if (!::stateIndex.isInitialized) return
        // The local copy lets the when smart-cast a mutable property.
        val state = state
        when (state) {
            is MapState.Route -> showBounds(state.from, state.to)
            is MapState.Point -> moveCamera(state.point)
            MapState.Empty -> Unit
        }
    }

    private fun moveCamera(point: LatLngDTO) {
        val cameraPosition = CameraPosition.Builder()
            .target(LatLngMapper.toGmsLatLng(point))
            .zoom(14f).build()

        val map = stateIndex
        // Clears any route marker left from an earlier request. The camera then jumps without
        // animation to zoom 14, centred on the point.
        map.clear()
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    private fun showBounds(from: LatLngDTO, to: LatLngDTO) {
        // The bounds span both ends. For example, from (10, 20) and to (12, 18) give a southwest
        // corner of (10, 18) and a northeast corner of (12, 20).
        val bounds = LatLngBounds.Builder()
            .include(LatLngMapper.toGmsLatLng(from))
            .include(LatLngMapper.toGmsLatLng(to))
            .build()

        val map = stateIndex
        map.clear()
        // Only the destination gets a marker, with the icon centred on the position.
        val markerOptions = MarkerOptions()
            .icon(CardFormatter.getBitmapDescriptor(context, R.drawable.ic_map_marker))
            .anchor(0.5f, 0.5f)
            .position(LatLngMapper.toGmsLatLng(to))

        map.addMarker(markerOptions)

        // The fit is deferred until the map has loaded, so newLatLngBounds with pixel padding runs
        // on a laid-out map.
        map.setOnMapLoadedCallback { onMapLoaded(this@MapCard, bounds) }
    }

    companion object {
        internal fun initMap(cap: MapCard, map: GoogleMap) = cap.setupMap(map)

        internal fun onMapLoaded(cap: MapCard, bounds: LatLngBounds) {
            if (cap.getContext() == null) return
            val map = cap.stateIndex
            map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds, cap.resources.getDimensionPixelOffset(R.dimen.map_bounds_padding)
                )
            )
            // After the fit, the map keeps at least the card's measured height.
            cap.mapView.minimumHeight = cap.measuredHeight
        }

        internal fun onMapClick(cap: MapCard, lng: LatLng) {
            // The tapped position is not used. Any tap on the map is reported to the card's
            // listener, with the card as the clicked view.
            cap.clickListener?.onClick(cap)
        }
    }
}
