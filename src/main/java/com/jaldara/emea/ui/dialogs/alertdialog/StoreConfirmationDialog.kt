/*
 * Shows a confirmation dialog for a chosen store. Its name and address fill text views, fixed
 * strings label the message and two buttons, and a locked map marks the store's location.
 * onViewCreated hands views to the AlertDialog base, forwards creation to the MapView and requests
 * the map asynchronously. setupMap configures the map once it is ready, and onDestroyView shuts
 * the MapView down.
 */
package com.jaldara.emea.ui.dialogs.alertdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.MarkerOptions

import o.AnalyticsScreen
import o.DialogStoreConfirmSelectionBinding
import o.GeoUtils
import o.MarkerIconFactory
import o.ResourceIds
import o.ScreenTracker
import o.bindFragment
import o.setOptionalText

class StoreConfirmationDialog : AlertDialog() {

    /**
     * Built from requireView(), so reading it before onCreateView returns or after the view is
     * destroyed throws IllegalStateException.
     */
    val binding: DialogStoreConfirmSelectionBinding by bindFragment { DialogStoreConfirmSelectionBinding.bind(it.requireView()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(ResourceIds.layout.storeConfirmationDialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title, message and button views are registered before super.onViewCreated runs.
        setTitleView(binding.titleText)
        setMessageView(binding.valueView)
        setPrimaryButton(binding.firstButton)
        setSecondaryButton(binding.secondButton)
        super.onViewCreated(view, savedInstanceState)
        // MapView needs each lifecycle call forwarded by hand, and this onCreate must precede
        // getMapAsync.
        binding.mapView.onCreate(savedInstanceState)

        with(binding) {
            // The safe-call chain yields null when the model, holder, store or address is missing.
            titleText.setOptionalText(model?.storeHolder?.store?.storeName)
            streetView.setOptionalText(model?.storeHolder?.store?.address?.street)
            postcodeView.setOptionalText(model?.storeHolder?.store?.address?.postcode)
            countryView.setOptionalText(model?.storeHolder?.store?.address?.country)
            firstButton.setOptionalText(getString(ResourceIds.string.confirm))
            secondButton.setOptionalText(getString(ResourceIds.string.changeStore))
            valueView.setOptionalText(getString(ResourceIds.string.jumpToSettings))
        }
        initMap()
    }

    override fun onResume() {
        super.onResume()
        ScreenTracker.track(this, AnalyticsScreen.Screen, javaClass)
    }

    override fun onDestroyView() {
        binding.mapView.onPause()
        binding.mapView.onDestroy()
        super.onDestroyView()
    }

    private fun initMap() {
        binding.mapView.apply {
            // The callback fires later, once the map is ready; setupMap is a companion function,
            // so it reaches the binding and model through the dialog reference.
            getMapAsync { map -> setupMap(this@StoreConfirmationDialog, map) }
        }
    }

    companion object {

        private fun setupMap(dialog: StoreConfirmationDialog, map: GoogleMap) {
            // With no store the block is skipped, so the map stays blank and mapView.onResume is
            // never called.
            dialog.model?.storeHolder?.store?.run {
                dialog.context?.let { MapsInitializer.initialize(it) }
                // The MapView is resumed here, on map readiness, rather than in the fragment's
                // onResume; onDestroyView later pauses and destroys it.
                dialog.binding.mapView.onResume()
                map.apply {
                    with(uiSettings) {
                        isCompassEnabled = false
                        isMapToolbarEnabled = false
                        isScrollGesturesEnabled = false
                        isRotateGesturesEnabled = false
                        isTiltGesturesEnabled = false
                        isZoomControlsEnabled = false
                        isZoomGesturesEnabled = false
                        isMyLocationButtonEnabled = false
                    }

                    // map clicks are ignored
                    setOnMapClickListener { }
                    // Removes any earlier marker so a repeated callback does not stack duplicates.
                    clear()
                    // An anchor of (0.5, 0.5) centres the icon on the store's coordinates instead
                    // of its bottom edge.
                    addMarker(MarkerOptions()
                            .icon(MarkerIconFactory
                                    .getBitmapDescriptor(dialog.context, ResourceIds.drawable.storeMarker))
                            .anchor(0.5f, 0.5f)
                            .position(GeoUtils.toGmsLatLng(location)))
                    // The camera centres on the same point as the marker at zoom level 17 without
                    // animating.
                    moveCamera(CameraUpdateFactory
                            .newLatLngZoom(GeoUtils
                                    .toGmsLatLng(location), 17f))
                }
            }
        }
    }
}
