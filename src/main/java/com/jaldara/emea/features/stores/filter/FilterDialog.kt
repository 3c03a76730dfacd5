/*
 * Shows a full-screen dialog of store filter chips, built from lists supplied by the view model,
 * and sends the chosen codes back to it on apply. onViewCreated wires the reset and apply buttons,
 * asks the view model to load filters, then observes filterCodePairs. Each emission builds a fixed
 * options adapter (24/7 and open now) and, when a filter list is present, a second adapter from
 * that list. Every item handed to createAdapter is also kept in mutableFilters, which
 * applySelection scans for selected codes before dismissing.
 */
package com.jaldara.emea.features.stores.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.jaldara.emea.base_kmm.data.vo.StoreFilter
import com.jaldara.emea.databinding.DialogStoreFiltersBinding
import com.jaldara.emea.ui.fragments.BaseFullScreenDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import o.DebouncedClickListener
import shared.FilterAdapter
import shared.FilterItem
import shared.FilterType
import shared.R
import o.StoreFilterController
import by.kirich1409.viewbindingdelegate.viewBinding

class FilterDialog : BaseFullScreenDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_store_filters

    private val viewModel by viewModel<StoreFilterController>()
    private val binding by viewBinding { fragment: Fragment -> DialogStoreFiltersBinding.bind(fragment.requireView()) }

    private var optionsAdapter: FilterAdapter? = null
    private var filtersAdapter: FilterAdapter? = null
    /**
     * Holds every item passed through createAdapter, from both adapters; applySelection reads
     * isSelected from the items stored here.
     */
    private val mutableFilters = ArrayList<FilterItem>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        DebouncedClickListener.setOnClickAction(binding.resetButton) { resetFilters() }
        DebouncedClickListener.setOnClickAction(binding.applyButton) { applySelection() }
        viewModel.loadStoreFilters()
        viewModel.storeFilters.observe(viewLifecycleOwner) { updateUI() }
        // The pair's first value is the list of active codes, used to preselect items; the second
        // is the nullable store filter list.
        viewModel.filterCodePairs.observe(viewLifecycleOwner) { populateFilters(it.first, it.second) }
    }

    private fun populateFilters(
        options: List<String>,
        filters: List<StoreFilter>?,
    ) {
        val twenty4 = FilterType.OPEN_247.createOption(options)
        val openNow = FilterType.OPEN_NOW.createOption(options)
        optionsAdapter = createAdapter(listOf(twenty4, openNow)).also { optionsAdapter ->
            binding.optionsRecycler.attachAdapter(optionsAdapter)
        }

        // A null filter list leaves filtersAdapter unchanged and attaches no second list.
        filters?.let { items ->
            filtersAdapter =
                createAdapter(items.map { filter -> FilterType.fromFilter(filter).createOption(options) }).also {
                    binding.filtersRecycler.attachAdapter(it)
                }
        }
    }

    private fun updateUI() {
    }

    private fun resetFilters() {
        // The safe calls skip an adapter that populateFilters has not yet created.
        optionsAdapter?.refresh()
        filtersAdapter?.refresh()
    }

    private fun applySelection() {
        // Items whose code is null are dropped, so selected items with codes "A" and null give
        // ["A"].
        val selected = mutableFilters.filter { it.isSelected }.mapNotNull { it.code }
        viewModel.reportStoreIds(selected)
        dismiss()
    }

    /**
     * The receiver may be null, so the layout manager is built in every case but installed only
     * when the view exists.
     */
    private fun RecyclerView?.attachAdapter(adapter: FilterAdapter) {
        val manager =
            FlexboxLayoutManager(this@FilterDialog.context).apply {
                flexWrap = 1
                flexDirection = 0
                alignItems = 4
            }
        if (this != null) {
            this.adapter = adapter
            layoutManager = manager
        }
    }

    private fun FilterType.createOption(active: List<String>): FilterItem {
        val code = featureCode
        // An item starts selected when its featureCode is among the active codes, so active ["X"]
        // with code "X" gives true.
        val selected = active.contains(code)
        // A labelId of -1 means no string resource, so labelString is used instead.
        val labelText = labelId.takeIf { it != -1 }?.let { getString(it) } ?: labelString
        return FilterItem.create(labelText!!, code, selected)
    }

    private fun createAdapter(items: List<FilterItem>): FilterAdapter {
        mutableFilters.addAll(items)
        return FilterAdapter(requireContext(), items)
    }

    companion object {
        const val TAG = "FilterDialog"

        @JvmStatic
        fun newInstance() = FilterDialog()
    }
}
