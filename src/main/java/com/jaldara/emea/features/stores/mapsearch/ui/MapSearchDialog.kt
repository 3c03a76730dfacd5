package com.jaldara.emea.features.stores.mapsearch.ui

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import common.DialogMapSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.hide
import o.show

/** Asks for a place name or address and reports where it is to the search listener. */
class MapSearchDialog : DialogFragment() {

    companion object {
        const val TAG = "MapSearchDialog"

        fun newInstance(): MapSearchDialog = MapSearchDialog()
    }

    private var onSearch: ((LatLngDTO) -> Unit)? = null

    fun setOnSearchListener(listener: (LatLngDTO) -> Unit) {
        onSearch = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogMapSearchBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogMapSearchBinding.bind(view)
        val input = binding.searchInput
        val error = binding.searchError
        error.hide()
        binding.searchButton.setOnClickListener {
            val query = input.text.toString().trim()
            if (query.isNotEmpty()) {
                search(query, error)
            }
        }
    }

    /** Looks the query up off the main thread; the first match goes to the listener. */
    private fun search(query: String, error: TextView) {
        val geocoder = Geocoder(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            val address = withContext(Dispatchers.IO) {
                @Suppress("DEPRECATION")
                runCatching { geocoder.getFromLocationName(query, 1)?.firstOrNull() }.getOrNull()
            }
            if (address == null) {
                error.show()
            } else {
                error.hide()
                onSearch?.invoke(LatLngDTO(address.latitude, address.longitude))
            }
        }
    }
}
