/*
 * Shows a search dialog for places. The map centre from the arguments goes to the view model's
 * updateBounds, and each edit of the text field goes to onQueryChanged. Each result from the view
 * model's items replaces the suggestion list, and a tapped row goes to onPlaceSelected. The action
 * that follows passes the chosen place's location to the listener from setOnSearchListener. The
 * two companion functions are static and take the dialog as an argument, so the observer objects
 * created in onViewCreated can call them.
 */
package com.jaldara.emea.features.stores.mapsearch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import common.DialogMapSearchBinding
import o.MapSearchListener
import o.PlaceSuggestion
import o.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Asks for a place name or address, suggests matching places and reports where the chosen one is to the search listener. */
class MapSearchDialog : DialogFragment() {

    companion object {
        const val TAG = "MapSearchDialog"
        /**
         * Argument key under which newInstance stores the centre and onViewCreated reads it back
         * as a LatLng.
         */
        private const val KEY_CENTER = "center"

        /** Places around [center] (the map's centre) come first among the suggestions. */
        fun newInstance(center: LatLng?): MapSearchDialog = MapSearchDialog().apply { arguments = bundleOf(KEY_CENTER to center) }

        /** The chosen place (MapSearchListener): reports its location to the search listener. */
        @JvmStatic
        @JvmName("handleStatus")
        internal fun handleStatus(dialog: MapSearchDialog, action: SearchViewModel.ActionState) {
            // Other action states are ignored; a place without a location, or a dialog with no
            // listener set, reports nothing.
            if (action is SearchViewModel.ActionState.ActionSelected) {
                action.place.location?.let { dialog.onSearch?.invoke(it) }
            }
        }

        /**
         * The places found or suggested (o.SearchResultsObserver): lists them; anything else empties the list,
         * and a place name that matched nothing says so.
         */
        @JvmStatic
        @JvmName("onGetStatsCompleted")
        internal fun onGetStatsCompleted(dialog: MapSearchDialog, results: SearchViewModel.SearchResults?) {
            // Binds again to the dialog's current view on each call, so it needs the view to exist
            // when results arrive.
            val binding = DialogMapSearchBinding.bind(dialog.requireView())
            val places = when (results) {
                is SearchViewModel.SearchResults.Found -> results.list
                is SearchViewModel.SearchResults.Suggested -> results.list
                else -> emptyList()
            }
            // A new adapter replaces the old one on every result, so each result resets the whole
            // list rather than updating rows.
            binding.recyclerView.adapter = dialog.SuggestionsAdapter(places)
            // Only the Hidden state shows the text; a null result and an empty Found list both
            // hide it.
            binding.notFoundText.visibility = if (results is SearchViewModel.SearchResults.Hidden) View.VISIBLE else View.GONE
        }
    }

    private val viewModel by viewModel<SearchViewModel>()
    /**
     * Kept only in memory and not in the arguments, so a recreated dialog reports nothing until
     * setOnSearchListener is called again.
     */
    private var onSearch: ((LatLngDTO) -> Unit)? = null

    fun setOnSearchListener(listener: (LatLngDTO) -> Unit) {
        onSearch = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogMapSearchBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = DialogMapSearchBinding.bind(view)
        binding.closeButton.setOnClickListener { dismiss() }
        // A missing or null centre skips updateBounds and leaves the view model's bounds as they
        // were.
        BundleCompat.getParcelable(requireArguments(), KEY_CENTER, LatLng::class.java)?.let(viewModel::updateBounds)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Sends the trimmed text on every edit, so "  cafe " and "cafe" reach the view model as
        // the same query.
        binding.editText.doAfterTextChanged { viewModel.onQueryChanged(it.toString().trim()) }
        // Both observers use the view's lifecycle, so they stop when the dialog's view is
        // destroyed.
        viewModel.getItems().observe(viewLifecycleOwner, o.SearchResultsObserver(this))
        viewModel.getActionData().observe(viewLifecycleOwner, MapSearchListener(this))
    }

    /** One two-line row a place: its name, then its address; a tap picks it. */
    private inner class SuggestionsAdapter(private val places: List<PlaceSuggestion>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Uses the platform two-line row; the holder has no fields because onBindViewHolder looks
         * up text1 and text2 by id on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
        ) {}

        override fun getItemCount() = places.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val place = places[position]
            holder.itemView.findViewById<TextView>(android.R.id.text1)!!.text = place.primaryText
            holder.itemView.findViewById<TextView>(android.R.id.text2)!!.text = place.secondaryText
            // Set again on each bind, so a recycled row picks the place now at its position.
            holder.itemView.setOnClickListener { viewModel.onPlaceSelected(place) }
        }
    }
}
