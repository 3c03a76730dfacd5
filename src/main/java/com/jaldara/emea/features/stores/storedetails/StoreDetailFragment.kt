/*
 * Shows one store, which build puts into the arguments as a parcelable. onViewCreated fills in the
 * name, picks one of the hours texts from the store's today entry, and lists the feature names one
 * per line. The directions button opens the maps URI for the store's coordinates and name with an
 * ACTION_VIEW intent.
 */
package com.jaldara.emea.features.stores.storedetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jaldara.emea.stores_kmm.data.vo.NearbyStoreViewData
import common.FragmentStoreDetailBinding
import common.MapsUriBuilder
import common.R
import o.StoreDetailHost
import o.hide
import o.show

/** One store's details: its name, today's opening hours, its features and directions to it. */
class StoreDetailFragment : Fragment() {

    companion object {
        private const val KEY_STORE = "key_storeVO"

        fun build(store: NearbyStoreViewData): StoreDetailFragment =
            StoreDetailFragment().apply { arguments = bundleOf(KEY_STORE to store) }
    }

    var viewMarker: StoreDetailHost? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentStoreDetailBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentStoreDetailBinding.bind(view)
        @Suppress("DEPRECATION")
        val store = requireArguments().getParcelable<NearbyStoreViewData>(KEY_STORE) ?: return
        binding.storeName.text = store.name
        val today = store.today
        // Cases in order: no today entry gives ""; open24hours wins even over missing times; open
        // with both times, e.g. "08:00" and "20:00", fills the hours template; open with a missing
        // time, or not open, gives the closed text.
        binding.storeHours.text = when {
            today == null -> ""
            today.open24hours -> getString(R.string.store_open_24_hours)
            today.open && today.openTime != null && today.closeTime != null ->
                getString(R.string.store_hours_today, today.openTime, today.closeTime)
            else -> getString(R.string.store_closed_today)
        }
        // An empty feature list hides the view instead of showing a blank area.
        if (store.features.isEmpty()) {
            binding.storeFeatures.hide()
        } else {
            binding.storeFeatures.show()
            binding.storeFeatures.text = store.features.joinToString("\n") { it.name }
        }
        binding.storeDirections.setOnClickListener {
            val uri = Uri.parse(MapsUriBuilder.directionsUri(store.latLng.latitude, store.latLng.longitude, store.name))
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }
}
