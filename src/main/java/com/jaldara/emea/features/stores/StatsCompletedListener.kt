/*
 * Handles a location picked in the map search dialog by dismissing the dialog, then animating the
 * stores map to that point.
 */
package com.jaldara.emea.features.stores

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.features.stores.mapsearch.ui.MapSearchDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notifications.LocationSelectedListener

class StatsCompletedListener(private val dialog: Fragment, private val fragment: StoresFragment) : LocationSelectedListener {

    override fun onLocationSelected(latLng: LatLngDTO) {
        (dialog as MapSearchDialog).dismiss()
        // Tied to the fragment's view lifecycle, so the delayed camera move is cancelled if the
        // view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch {//dismiss dialog is executed and then set map location
            delay(100)
            // Zoom level 15.0f is used for every picked location.
            fragment.mapController.animateToLocation(latLng, 15.0f)
        }
    }
}
