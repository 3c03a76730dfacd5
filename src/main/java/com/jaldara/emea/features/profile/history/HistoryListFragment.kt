/*
 * Shows the user's history entries in a RecyclerView with sticky headers, resolving its view model
 * from the dependency scope. observeLocationUpdates wires three view-model streams. Filter keys go
 * to the adapter. Entry lists become (attribute set, entry) pairs, or an empty state when there
 * are none. Loading state toggles a container. Tapping an entry builds a detail attribute set and
 * hands it to the fragment host, except for point and coupon types.
 */
package com.jaldara.emea.features.profile.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.emea.databinding.FragmentHistoryBinding
import com.jaldara.emea.ui.fragments.GuestFragment
import o.FilterKey
import o.HeaderAdapter
import o.HistoryPairAdapter as HistoryAdapter
import common.HistoryAttributeSetFactory
import o.HistoryEntry
import shared.HistoryItemClickListener as HistoryPresenter
import common.HistoryViewModel
import common.ResourceIds
import o.ScopedViewModel
import o.StickyHeaderDecoration
import o.bindFragment
import org.koin.android.ext.android.getKoinScope as dependencyScope
import o.hide
import org.koin.androidx.viewmodel.resolveViewModel
import o.showIf as setVisibleIf

class HistoryListFragment: GuestFragment<HistoryPresenter>() {

    companion object {
        fun newInstance() = HistoryListFragment()
    }

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so the first access must come from a single
     * thread.
     */
    override val viewModel: HistoryViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            HistoryViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = dependencyScope(),
            parameters = null
        )
    }
    override val layoutResId = ResourceIds.Layout.historyList
    override val screenName get() = getString(ResourceIds.StringKeys.historyTitle)
    val binding: FragmentHistoryBinding by bindFragment(this) { FragmentHistoryBinding.bind(it.requireView()) }
    fun scopedViewModel(): ScopedViewModel = viewModel
    private var adapter: HistoryAdapter? = null

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Observers are bound to viewLifecycleOwner and touch binding, so this needs a live view
        // and stops when it is destroyed.
        viewModel.events().observe(viewLifecycleOwner, ::notifySelected)
        viewModel.entries().observe(viewLifecycleOwner, ::showHistory)
        viewModel.loadingState().observe(viewLifecycleOwner) {
            binding.loadingContainer.setVisibleIf { it.isLoading }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a context the adapter stays null, and later adapter calls silently do nothing.
        adapter =
            context?.let { HistoryAdapter(it, ::openDetail) }
        binding.transition.run {
            adapter = this@HistoryListFragment.adapter
            layoutManager = LinearLayoutManager(context)
            // The same adapter serves as the header source; if it is null, the safe cast passes
            // null.
            addItemDecoration(StickyHeaderDecoration(this@HistoryListFragment.adapter as HeaderAdapter<*>?))
        }
    }

    private fun notifySelected(event: FilterKey) {
        adapter?.setFilterKey(event)
    }
    
    // Point, points and coupon entries open no detail.
    private fun openDetail(entry: HistoryEntry) {
        when (entry.type) {
            "Point",
            "Points",
            "Coupon" -> return
            else -> {
                // Detail sets use the flag false, while list rows use true; a missing context or a
                // null factory result ignores the tap.
                val set = context?.let {
                    HistoryAttributeSetFactory().create(entry, it, false) ?: return
                } ?: return
                fragmentHost?.onHistoryItemClick(set)
            }
        }
    }

    private fun showHistory(items: List<HistoryEntry>) {
        // Entries the factory rejects are dropped, so the adapter can hold fewer pairs than items.
        val presentationItems = items.mapNotNull { 
            (context?.let { c -> HistoryAttributeSetFactory().create(it, c, true) } ?: return@mapNotNull null) to it
        }
        adapter?.setPairs(presentationItems)
        
        // Visibility follows the raw list: an empty list hides the list and shows image and text.
        binding.transition.setVisibleIf { items.isNotEmpty() }
        binding.emptyImage.setVisibleIf { items.isEmpty() }
        binding.emptyText.setVisibleIf { items.isEmpty() }
        binding.progress.hide()
    }
}
